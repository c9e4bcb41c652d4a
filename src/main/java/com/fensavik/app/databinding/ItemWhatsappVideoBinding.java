/*
 * Holds typed references to the views of the item_whatsapp_video layout: a RelativeLayout root
 * with a Button, a CardView, an ImageView and three LinearLayouts. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and either builds the holder or throws
 * for the first id it cannot find. Every field is final and set once in the private constructor,
 * so instances come only from bind.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class ItemWhatsappVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonVideoDownload;

  @NonNull
  public final CardView cardViewVideoMedia;

  @NonNull
  public final ImageView imageViewImageMedia;

  @NonNull
  public final LinearLayout linearLayoutDownloadVideo;

  @NonNull
  public final LinearLayout linearLayoutShareVideo;

  @NonNull
  public final LinearLayout linearLayoutWhatsappVideo;

  private ItemWhatsappVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonVideoDownload, @NonNull CardView cardViewVideoMedia,
      @NonNull ImageView imageViewImageMedia, @NonNull LinearLayout linearLayoutDownloadVideo,
      @NonNull LinearLayout linearLayoutShareVideo,
      @NonNull LinearLayout linearLayoutWhatsappVideo) {
    this.rootView = rootView;
    this.buttonVideoDownload = buttonVideoDownload;
    this.cardViewVideoMedia = cardViewVideoMedia;
    this.imageViewImageMedia = imageViewImageMedia;
    this.linearLayoutDownloadVideo = linearLayoutDownloadVideo;
    this.linearLayoutShareVideo = linearLayoutShareVideo;
    this.linearLayoutWhatsappVideo = linearLayoutWhatsappVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsappVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsappVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters here: with true, LayoutInflater would return the parent instead of the
    // inflated item, and bind would search and cast the wrong view. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.item_whatsapp_video, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsappVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.buttonVideoDownload;
      Button buttonVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoDownload == null) {
        break missingId;
      }

      id = R.id.cardViewVideoMedia;
      CardView cardViewVideoMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVideoMedia == null) {
        break missingId;
      }

      id = R.id.imageViewImageMedia;
      ImageView imageViewImageMedia = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImageMedia == null) {
        break missingId;
      }

      id = R.id.linear_layout_download_video;
      LinearLayout linearLayoutDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDownloadVideo == null) {
        break missingId;
      }

      id = R.id.linear_layout_share_video;
      LinearLayout linearLayoutShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShareVideo == null) {
        break missingId;
      }

      id = R.id.linear_layout_whatsapp_video;
      LinearLayout linearLayoutWhatsappVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWhatsappVideo == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new ItemWhatsappVideoBinding((RelativeLayout) rootView, buttonVideoDownload,
          cardViewVideoMedia, imageViewImageMedia, linearLayoutDownloadVideo,
          linearLayoutShareVideo, linearLayoutWhatsappVideo);
    }
    // id still holds the last value assigned before the break. For example, if cardViewVideoMedia
    // is absent, id is R.id.cardViewVideoMedia, so the message names that entry and the last four
    // lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
