/*
 * Inflates a layout whose root is a LinearLayout and puts eight views found under that root into
 * public final fields, so callers reach them directly. Both inflate overloads end in bind. bind
 * looks up the required ids in a fixed order and builds an instance only once all eight are found;
 * otherwise it throws, naming the first id it could not resolve. getRoot returns the root so a
 * caller can show it or add it to a container.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fensavik.app.R;

public final class ActivityFullViewAactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout fabDownload;

  @NonNull
  public final LinearLayout fabShare;

  @NonNull
  public final ImageView imShare;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView vpView;

  /**
   * Private, so only bind creates instances, and bind passes only views it has already
   * null-checked; each public field is therefore non-null for the life of the binding.
   */
  private ActivityFullViewAactivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout fabDownload, @NonNull LinearLayout fabShare,
      @NonNull ImageView imShare, @NonNull RelativeLayout rlButtons, @NonNull Toolbar toolbar,
      @NonNull ImageView vpView) {
    this.rootView = rootView;
    this.adView = adView;
    this.appbar = appbar;
    this.fabDownload = fabDownload;
    this.fabShare = fabShare;
    this.imShare = imShare;
    this.rlButtons = rlButtons;
    this.toolbar = toolbar;
    this.vpView = vpView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullViewAactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullViewAactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true LayoutInflater.inflate returns the parent
    // instead of the inflated root, and bind needs the root itself. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_full_view_aactivity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullViewAactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fabDownload;
      // Example: adView and appbar were found but this lookup returns null. The break leaves id =
      // R.id.fabDownload, the exception names that view, and fabShare through vpView are never
      // searched.
      LinearLayout fabDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabDownload == null) {
        break missingId;
      }

      id = R.id.fabShare;
      LinearLayout fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.imShare;
      ImageView imShare = ViewBindings.findChildViewById(rootView, id);
      if (imShare == null) {
        break missingId;
      }

      id = R.id.rl_buttons;
      RelativeLayout rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ImageView vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ActivityFullViewAactivityBinding((LinearLayout) rootView, adView, appbar,
          fabDownload, fabShare, imShare, rlButtons, toolbar, vpView);
    }
    // The name has the full "package:type/entry" form, e.g. "com.fensavik.app:id/adView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
