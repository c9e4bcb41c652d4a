/*
 * Wraps the include_list_viewpager layout in a typed holder with direct references to its
 * Ad_Layout container, app bar, coordinator, tab strip, toolbar and pager. Both inflate overloads
 * end in bind, and bind can also be given a view inflated elsewhere. It builds the holder only
 * after finding all six children, so each public field is non-null for the holder's life;
 * otherwise it throws, naming the first missing id.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fensavik.app.R;

public final class IncludeListViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AdLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private IncludeListViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLayout, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout mainContent, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.AdLayout = AdLayout;
    this.appbar = appbar;
    this.mainContent = mainContent;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself, which bind needs.
    // parent only supplies layout params, and attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_list_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // If several are absent, the earliest one in this order is reported.
    missingId: {
      id = R.id.Ad_Layout;
      LinearLayout AdLayout = ViewBindings.findChildViewById(rootView, id);
      if (AdLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new IncludeListViewpagerBinding((RelativeLayout) rootView, AdLayout, appbar,
          mainContent, tabs, toolbar, viewpager);
    }
    // Reached only by a break. If tabs were missing, id would be R.id.tabs and the message would
    // end with its resource name in package:type/entry form, ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
