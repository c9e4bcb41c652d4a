/*
 * Holds the views of the item_whatsapp_downloaded_image layout: a RelativeLayout root with a
 * Button, a CardView, an ImageView and three LinearLayouts whose ids mention download, share and
 * whatsapp. Both inflate methods funnel into bind, which resolves the six children in order and
 * constructs the holder only if each one is found. On the first failure it throws a
 * NullPointerException naming that id. The fields and ids match ItemWhatsappImageBinding, but this
 * class inflates a different layout resource.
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

public final class ItemWhatsappDownloadedImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonImageDownload;

  @NonNull
  public final CardView cardViewImageMedia;

  @NonNull
  public final ImageView imageViewImageMedia;

  @NonNull
  public final LinearLayout linearLayoutDownloadImage;

  @NonNull
  public final LinearLayout linearLayoutShareImage;

  @NonNull
  public final LinearLayout linearLayoutWhatsappImage;

  private ItemWhatsappDownloadedImageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonImageDownload, @NonNull CardView cardViewImageMedia,
      @NonNull ImageView imageViewImageMedia, @NonNull LinearLayout linearLayoutDownloadImage,
      @NonNull LinearLayout linearLayoutShareImage,
      @NonNull LinearLayout linearLayoutWhatsappImage) {
    this.rootView = rootView;
    this.buttonImageDownload = buttonImageDownload;
    this.cardViewImageMedia = cardViewImageMedia;
    this.imageViewImageMedia = imageViewImageMedia;
    this.linearLayoutDownloadImage = linearLayoutDownloadImage;
    this.linearLayoutShareImage = linearLayoutShareImage;
    this.linearLayoutWhatsappImage = linearLayoutWhatsappImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsappDownloadedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsappDownloadedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's RelativeLayout root, which bind
    // casts. Attachment, when asked for, is the addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_whatsapp_downloaded_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsappDownloadedImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out leaves id pointing at the view that was
    // not found. The order of the six checks decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.buttonImageDownload;
      Button buttonImageDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageDownload == null) {
        break missingId;
      }

      id = R.id.cardViewImageMedia;
      CardView cardViewImageMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImageMedia == null) {
        break missingId;
      }

      id = R.id.imageViewImageMedia;
      ImageView imageViewImageMedia = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImageMedia == null) {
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

      return new ItemWhatsappDownloadedImageBinding((RelativeLayout) rootView, buttonImageDownload,
          cardViewImageMedia, imageViewImageMedia, linearLayoutDownloadImage,
          linearLayoutShareImage, linearLayoutWhatsappImage);
    }
    // Reached only by a break. If linear_layout_share_image is absent, for instance, id equals
    // R.id.linear_layout_share_image and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
