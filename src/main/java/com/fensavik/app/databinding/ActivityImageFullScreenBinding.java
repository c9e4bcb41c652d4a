/*
 * Inflates a layout rooted in a RelativeLayout and exposes six views from it as public final
 * fields: a Google Mobile Ads AdView, a full-screen ImageView, a Toolbar and three LinearLayouts.
 * Control runs from either inflate overload into bind, which resolves each id in a fixed order and
 * builds the binding only after all six are found. A missing view ends binding with a
 * NullPointerException naming its resource. A layout edit that drops or renames one of these ids
 * therefore fails when binding rather than on first use.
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

import com.google.android.gms.ads.AdView;
import com.fensavik.app.R;

public final class ActivityImageFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the ads library's AdView, so bind throws ClassCastException if the view under
   * R.id.adView is of another type.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final LinearLayout linearLayoutDownloadImage;

  @NonNull
  public final LinearLayout linearLayoutShareImage;

  @NonNull
  public final LinearLayout linearLayoutWhatsappImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes only non-null views, so every field stays
   * non-null.
   */
  private ActivityImageFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adView, @NonNull ImageView imgFullscreen,
      @NonNull LinearLayout linearLayoutDownloadImage,
      @NonNull LinearLayout linearLayoutShareImage,
      @NonNull LinearLayout linearLayoutWhatsappImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.imgFullscreen = imgFullscreen;
    this.linearLayoutDownloadImage = linearLayoutDownloadImage;
    this.linearLayoutShareImage = linearLayoutShareImage;
    this.linearLayoutWhatsappImage = linearLayoutWhatsappImage;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, which bind needs; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_image_full_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adView;
      // Checked first, so an absent ad view is reported before any other missing view.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.img_fullscreen;
      ImageView imgFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullscreen == null) {
        break missingId;
      }

      id = R.id.linear_layout_download_image;
      LinearLayout linearLayoutDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDownloadImage == null) {
        break missingId;
      }

      id = R.id.linear_layout_share_image;
      LinearLayout linearLayoutShareImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShareImage == null) {
        break missingId;
      }

      id = R.id.linear_layout_whatsapp_image;
      LinearLayout linearLayoutWhatsappImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWhatsappImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; another root type throws ClassCastException
      // after all lookups passed.
      return new ActivityImageFullScreenBinding((RelativeLayout) rootView, adView, imgFullscreen,
          linearLayoutDownloadImage, linearLayoutShareImage, linearLayoutWhatsappImage, toolbar);
    }
    // The int id left by the break is mapped back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
