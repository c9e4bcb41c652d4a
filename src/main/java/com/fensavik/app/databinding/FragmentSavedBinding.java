/*
 * Gives typed access to the fragment_saved layout: two RelativeLayouts, a SwipeRefreshLayout, a
 * TabLayout, a TextView and a RecyclerView, all held in final fields beside the private root.
 * Inflation flows from the two inflate overloads into bind, and only bind calls the constructor,
 * after every child lookup has returned non-null. The class keeps no other state, so each call
 * yields a new binding over the view tree it was given.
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

import com.google.android.material.tabs.TabLayout;
import com.fensavik.app.R;

public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RLTab;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView viewpager;

  /**
   * Private, so bind's null checks are the only way in; the arguments are stored as given.
   */
  private FragmentSavedBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RLTab,
      @NonNull RelativeLayout bannerContainer, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TabLayout tabs, @NonNull TextView textView, @NonNull RecyclerView viewpager) {
    this.rootView = rootView;
    this.RLTab = RLTab;
    this.bannerContainer = bannerContainer;
    this.swiperefresh = swiperefresh;
    this.tabs = tabs;
    this.textView = textView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachRoot false the inflater returns the layout root itself. With true it would return
    // parent, and bind would search under the wrong view.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Lookups run in the order RLTab, banner_container, swiperefresh, tabs, textView, viewpager.
    // If tabs is absent, the exception names tabs, and textView and viewpager are never searched.
    missingId: {
      id = R.id.RLTab;
      // Assigning the generic result to a RelativeLayout inserts a cast, so a view with this id of
      // another type fails here with ClassCastException.
      RelativeLayout RLTab = ViewBindings.findChildViewById(rootView, id);
      if (RLTab == null) {
        break missingId;
      }

      id = R.id.banner_container;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RecyclerView viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentSavedBinding((RelativeLayout) rootView, RLTab, bannerContainer,
          swiperefresh, tabs, textView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
