/*
 * Gives typed access to the item_whatsapp_downloaded_video layout: a RelativeLayout root with a
 * Button, a CardView, an ImageView and three LinearLayouts with video-suffixed download, share and
 * whatsapp ids. Callers either inflate through an overload or bind an existing view. bind checks
 * all six children by id before the holder exists, so a holder is never partly filled. The image
 * view uses the same imageViewImageMedia id that the image bindings look up, so that id must exist
 * in this layout too.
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

public final class ItemWhatsappDownloadedVideoBinding implements ViewBinding {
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

  /**
   * Assigned once here; the fields are final, so the references stay fixed to the views bind
   * found.
   */
  private ItemWhatsappDownloadedVideoBinding(@NonNull RelativeLayout rootView,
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
  public static ItemWhatsappDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsappDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent. parent, when given,
    // only contributes layout params until the optional addView below, which requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.item_whatsapp_downloaded_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsappDownloadedVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path with id still set to the failed lookup. The
    // checks run in field order, so the first absent view in that order is reported.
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

      // All six lookups found a view; the root must be a RelativeLayout for this cast to succeed.
      return new ItemWhatsappDownloadedVideoBinding((RelativeLayout) rootView, buttonVideoDownload,
          cardViewVideoMedia, imageViewImageMedia, linearLayoutDownloadVideo,
          linearLayoutShareVideo, linearLayoutWhatsappVideo);
    }
    // Example: with buttonVideoDownload missing, the very first check breaks, id is
    // R.id.buttonVideoDownload, and no later view is looked up before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
