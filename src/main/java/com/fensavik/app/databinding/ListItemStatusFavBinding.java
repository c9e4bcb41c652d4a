/*
 * Binds the list_item_status_fav layout: a LinearLayout row with two ImageViews, an inner
 * LinearLayout and two TextViewCustom views. The inflate methods produce the root view and pass it
 * to bind. bind resolves the five ids in a fixed order and builds the holder from the views it
 * finds. A missing id ends bind with a NullPointerException naming that id.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public final class ListItemStatusFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeleteVideo;

  @NonNull
  public final ImageView imgShareWhatsappListItem;

  @NonNull
  public final LinearLayout layoutItemClicked;

  @NonNull
  public final TextViewCustom txtDownloadCount;

  @NonNull
  public final TextViewCustom txtStatusData;

  private ListItemStatusFavBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDeleteVideo, @NonNull ImageView imgShareWhatsappListItem,
      @NonNull LinearLayout layoutItemClicked, @NonNull TextViewCustom txtDownloadCount,
      @NonNull TextViewCustom txtStatusData) {
    this.rootView = rootView;
    this.imgDeleteVideo = imgDeleteVideo;
    this.imgShareWhatsappListItem = imgShareWhatsappListItem;
    this.layoutItemClicked = layoutItemClicked;
    this.txtDownloadCount = txtDownloadCount;
    this.txtStatusData = txtStatusData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStatusFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStatusFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item itself. The parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.list_item_status_fav, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStatusFavBinding bind(@NonNull View rootView) {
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

      id = R.id.layoutItemClicked;
      LinearLayout layoutItemClicked = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemClicked == null) {
        break missingId;
      }

      id = R.id.txtDownloadCount;
      // Typed as TextViewCustom: if the view with this id is of another class, this assignment
      // throws ClassCastException rather than yielding null.
      TextViewCustom txtDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadCount == null) {
        break missingId;
      }

      id = R.id.txtStatusData;
      TextViewCustom txtStatusData = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusData == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ListItemStatusFavBinding((LinearLayout) rootView, imgDeleteVideo,
          imgShareWhatsappListItem, layoutItemClicked, txtDownloadCount, txtStatusData);
    }
    // If, say, txtStatusData is absent, the four earlier lookups succeeded and id is
    // R.id.txtStatusData, whose full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
