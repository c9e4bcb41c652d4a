/*
 * Inflates a layout rooted in a RelativeLayout and gathers six views from it, among them a
 * TabLayout, a Toolbar and a RecyclerView, into public final fields. bind is the one place
 * instances are made. It resolves the ids one after another and either returns a complete binding
 * or throws, naming the first absent id, so a caller never holds a partly filled binding.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fensavik.app.R;

public final class ActivityGalleryBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as RelativeLayout
   * rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RLTab;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RecyclerView viewpager;

  /**
   * Arguments arrive in the same order as the lookups in bind, and bind has null-checked each one
   * first.
   */
  private ActivityGalleryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RLTab,
      @NonNull RelativeLayout bannerContainer, @NonNull TabLayout tabs,
      @NonNull TextView textView, @NonNull Toolbar toolBar, @NonNull RecyclerView viewpager) {
    this.rootView = rootView;
    this.RLTab = RLTab;
    this.bannerContainer = bannerContainer;
    this.tabs = tabs;
    this.textView = textView;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true, inflate would return
    // the parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.RLTab;
      RelativeLayout RLTab = ViewBindings.findChildViewById(rootView, id);
      if (RLTab == null) {
        break missingId;
      }

      id = R.id.banner_container;
      // Example: RLTab is found but this lookup returns null. The break leaves id =
      // R.id.banner_container, and tabs through viewpager are never looked up.
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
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

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RecyclerView viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root type; a mismatch throws
      // ClassCastException.
      return new ActivityGalleryBinding((RelativeLayout) rootView, RLTab, bannerContainer, tabs,
          textView, toolBar, viewpager);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
