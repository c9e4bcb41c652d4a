/*
 * Gives typed access to the list_item_video layout. It declares the same seven children, with the
 * same ids and types, as ListItemFavBinding, but inflates a different layout. Control runs from
 * either inflate overload into bind and then into the private constructor. bind throws on the
 * first child id it cannot resolve.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class ListItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeleteVideo;

  @NonNull
  public final ImageView imgShareWhatsappListItem;

  @NonNull
  public final ImageView imgThumbVideo;

  @NonNull
  public final LinearLayout layoutItemClicked;

  @NonNull
  public final FrameLayout layoutVideoThumbImgHolder;

  @NonNull
  public final TextView txtDownloadCount;

  @NonNull
  public final TextView txtVideoTitle;

  private ListItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDeleteVideo,
      @NonNull ImageView imgShareWhatsappListItem, @NonNull ImageView imgThumbVideo,
      @NonNull LinearLayout layoutItemClicked, @NonNull FrameLayout layoutVideoThumbImgHolder,
      @NonNull TextView txtDownloadCount, @NonNull TextView txtVideoTitle) {
    this.rootView = rootView;
    this.imgDeleteVideo = imgDeleteVideo;
    this.imgShareWhatsappListItem = imgShareWhatsappListItem;
    this.imgThumbVideo = imgThumbVideo;
    this.layoutItemClicked = layoutItemClicked;
    this.layoutVideoThumbImgHolder = layoutVideoThumbImgHolder;
    this.txtDownloadCount = txtDownloadCount;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent, so whoever adds it to a
    // container supplies those.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root even when a parent
    // is given. Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.list_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a failing lookup throws after the view is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ListItemVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.imgDeleteVideo;
      ImageView imgDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteVideo == null) {
        break missingId;
      }

      id = R.id.imgShareWhatsappListItem;
      ImageView imgShareWhatsappListItem = ViewBindings.findChildViewById(rootView, id);
      if (imgShareWhatsappListItem == null) {
        break missingId;
      }

      id = R.id.imgThumbVideo;
      ImageView imgThumbVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbVideo == null) {
        break missingId;
      }

      id = R.id.layoutItemClicked;
      LinearLayout layoutItemClicked = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemClicked == null) {
        break missingId;
      }

      id = R.id.layoutVideoThumbImgHolder;
      FrameLayout layoutVideoThumbImgHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoThumbImgHolder == null) {
        break missingId;
      }

      id = R.id.txtDownloadCount;
      TextView txtDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadCount == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      // The cast fixes the root type: a root other than a LinearLayout throws ClassCastException
      // even when all seven children exist.
      return new ListItemVideoBinding((LinearLayout) rootView, imgDeleteVideo,
          imgShareWhatsappListItem, imgThumbVideo, layoutItemClicked, layoutVideoThumbImgHolder,
          txtDownloadCount, txtVideoTitle);
    }
    // Example: if layoutItemClicked cannot be found, the lookups for imgDeleteVideo,
    // imgShareWhatsappListItem and imgThumbVideo have already succeeded. id then equals
    // R.id.layoutItemClicked, and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
