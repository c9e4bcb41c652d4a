/*
 * Binds the fragment_list_videos layout, rooted in a RelativeLayout, to six final fields: two
 * LinearLayouts, two RecyclerViews, a SwipeRefreshLayout and a TextViewCustom. Callers get a
 * binding from either inflate overload, which inflates and delegates to bind, or by calling bind
 * on an existing view. bind resolves the children in declaration order and stops at the first
 * absent one. The private constructor is reached only from bind, so no instance exists with a
 * missing child.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public final class FragmentListVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AdLayout;

  @NonNull
  public final RecyclerView data;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView trendingTags;

  @NonNull
  public final TextViewCustom txtMessage;

  private FragmentListVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLayout, @NonNull RecyclerView data,
      @NonNull LinearLayout loaderLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView trendingTags, @NonNull TextViewCustom txtMessage) {
    this.rootView = rootView;
    this.AdLayout = AdLayout;
    this.data = data;
    this.loaderLayout = loaderLayout;
    this.refreshLayout = refreshLayout;
    this.trendingTags = trendingTags;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListVideosBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Six lookups run in sequence. If the second, data, is null, id stays at the data id and the
    // lookups for loader_layout through txtMessage are skipped, so only the first missing view is
    // ever reported.
    missingId: {
      id = R.id.Ad_Layout;
      LinearLayout AdLayout = ViewBindings.findChildViewById(rootView, id);
      if (AdLayout == null) {
        break missingId;
      }

      id = R.id.data;
      RecyclerView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.trending_tags;
      RecyclerView trendingTags = ViewBindings.findChildViewById(rootView, id);
      if (trendingTags == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextViewCustom txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when the layout's root is not a
      // RelativeLayout, rather than with the NullPointerException used for absent children.
      return new FragmentListVideosBinding((RelativeLayout) rootView, AdLayout, data, loaderLayout,
          refreshLayout, trendingTags, txtMessage);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // reads like Missing required view with ID: <package>:id/data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
