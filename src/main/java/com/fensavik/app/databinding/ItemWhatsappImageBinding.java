/*
 * Binds the item_whatsapp_image layout to a holder of six views: a Button, a CardView with an
 * ImageView, and three LinearLayouts whose ids mention download, share and whatsapp. The inflate
 * overloads inflate the layout unattached, optionally add it to the parent and pass it to bind.
 * bind checks each required child in a fixed order and throws naming the first missing one. The
 * fields and ids mirror ItemWhatsappDownloadedImageBinding; only the inflated layout resource
 * differs.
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

public final class ItemWhatsappImageBinding implements ViewBinding {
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

  /**
   * Called only from bind, with views it has already checked for null.
   */
  private ItemWhatsappImageBinding(@NonNull RelativeLayout rootView,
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
  public static ItemWhatsappImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsappImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root even when a parent is given, so bind
    // receives the layout root. attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_whatsapp_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsappImageBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each lookup, a break carries the failing id out of the block.
    // If both imageViewImageMedia and linear_layout_share_image were missing, only
    // imageViewImageMedia would be reported, since it is checked first.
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

      // The root has to be a RelativeLayout; any other root type throws ClassCastException on this
      // cast.
      return new ItemWhatsappImageBinding((RelativeLayout) rootView, buttonImageDownload,
          cardViewImageMedia, imageViewImageMedia, linearLayoutDownloadImage,
          linearLayoutShareImage, linearLayoutWhatsappImage);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view by its id rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
