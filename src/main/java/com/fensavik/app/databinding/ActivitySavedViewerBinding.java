/*
 * Binds the activity_saved_viewer layout, a LinearLayout root with twelve required children. Among
 * them are the app bar and toolbar, share, close and delete controls, a footer, an ad container,
 * and both an image view and a video view for the saved item. Callers either inflate a new tree
 * through one of the inflate overloads or wrap an existing tree with bind. Both paths end in bind,
 * which resolves the twelve ids one after another and fails on the first one that is absent. After
 * that, callers read the public final fields directly.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fensavik.app.R;

/**
 * Each public field is named from its layout id in camel case; for example, ic_share_app becomes
 * icShareApp and lnr_footer becomes lnrFooter. Renaming an id in the layout therefore renames the
 * field and breaks its callers.
 */
public final class ActivitySavedViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final ImageView icShareApp;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final LinearLayout imShare;

  @NonNull
  public final FloatingActionButton imWhatsappShare;

  @NonNull
  public final LinearLayout lnrFooter;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final ImageView savedImage;

  @NonNull
  public final VideoView savedVideo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, after every argument has passed its null check, so no field
   * of a built binding is ever null.
   */
  private ActivitySavedViewerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull AppBarLayout appbar, @NonNull LinearLayout deleteButton,
      @NonNull ImageView icShareApp, @NonNull ImageView imClose, @NonNull LinearLayout imShare,
      @NonNull FloatingActionButton imWhatsappShare, @NonNull LinearLayout lnrFooter,
      @NonNull RelativeLayout rlButtons, @NonNull ImageView savedImage,
      @NonNull VideoView savedVideo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appbar = appbar;
    this.deleteButton = deleteButton;
    this.icShareApp = icShareApp;
    this.imClose = imClose;
    this.imShare = imShare;
    this.imWhatsappShare = imWhatsappShare;
    this.lnrFooter = lnrFooter;
    this.rlButtons = rlButtons;
    this.savedImage = savedImage;
    this.savedVideo = savedVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root's layout attributes from XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that addView below does the attaching and the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_saved_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order written below. If saved_image and toolbar were both missing, the
      // exception would name only saved_image, because the block is left before toolbar is
      // checked.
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

      id = R.id.deleteButton;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.ic_share_app;
      ImageView icShareApp = ViewBindings.findChildViewById(rootView, id);
      if (icShareApp == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imShare;
      LinearLayout imShare = ViewBindings.findChildViewById(rootView, id);
      if (imShare == null) {
        break missingId;
      }

      id = R.id.imWhatsappShare;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // but a different type throws ClassCastException instead of returning null.
      FloatingActionButton imWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (imWhatsappShare == null) {
        break missingId;
      }

      id = R.id.lnr_footer;
      LinearLayout lnrFooter = ViewBindings.findChildViewById(rootView, id);
      if (lnrFooter == null) {
        break missingId;
      }

      id = R.id.rl_buttons;
      RelativeLayout rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.saved_image;
      ImageView savedImage = ViewBindings.findChildViewById(rootView, id);
      if (savedImage == null) {
        break missingId;
      }

      id = R.id.saved_video;
      VideoView savedVideo = ViewBindings.findChildViewById(rootView, id);
      if (savedVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must be a LinearLayout, or the
      // cast throws.
      return new ActivitySavedViewerBinding((LinearLayout) rootView, adView, appbar, deleteButton,
          icShareApp, imClose, imShare, imWhatsappShare, lnrFooter, rlButtons, savedImage,
          savedVideo, toolbar);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
