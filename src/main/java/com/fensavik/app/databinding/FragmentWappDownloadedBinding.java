/*
 * Builds a typed handle on the fragment_wapp_downloaded layout, whose RelativeLayout root holds a
 * RecyclerView, a SwipeRefreshLayout and a TextView. The inflate overloads create the tree and
 * delegate to bind. bind resolves the three children by id and throws before construction if any
 * is absent, so every field of a finished binding is non-null.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class FragmentWappDownloadedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tvNoResult;

  private FragmentWappDownloadedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFileList, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.rvFileList = rvFileList;
    this.swiperefresh = swiperefresh;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWappDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWappDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its layout_
    // attributes, while attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_wapp_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWappDownloadedBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // With a tree that holds only rv_fileList and tv_NoResult, the search fails at swiperefresh,
    // id keeps that id, and the exception names swiperefresh; tv_NoResult is never searched.
    missingId: {
      id = R.id.rv_fileList;
      RecyclerView rvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvFileList == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.tv_NoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      return new FragmentWappDownloadedBinding((RelativeLayout) rootView, rvFileList, swiperefresh,
          tvNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
