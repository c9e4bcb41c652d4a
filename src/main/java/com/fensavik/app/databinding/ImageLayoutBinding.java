/*
 * Gives typed access to the image_layout views: four ImageViews, two RelativeLayouts and two
 * TextViews under a RelativeLayout root. Both inflate overloads build the tree and pass its root
 * to bind. bind looks up the eight children one by one and constructs the binding only when every
 * lookup succeeds. Instances hold no state beyond these final references.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class ImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imFullViewImage;

  @NonNull
  public final ImageView imShare;

  @NonNull
  public final ImageView imVpPlay;

  @NonNull
  public final RelativeLayout relDelete;

  @NonNull
  public final RelativeLayout relShare;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvShare;

  /**
   * Stores the nine views exactly as bind passes them; because it is private, nothing outside can
   * call it with nulls.
   */
  private ImageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imDelete,
      @NonNull ImageView imFullViewImage, @NonNull ImageView imShare, @NonNull ImageView imVpPlay,
      @NonNull RelativeLayout relDelete, @NonNull RelativeLayout relShare,
      @NonNull TextView tvDownload, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imDelete = imDelete;
    this.imFullViewImage = imFullViewImage;
    this.imShare = imShare;
    this.imVpPlay = imVpPlay;
    this.relDelete = relDelete;
    this.relShare = relShare;
    this.tvDownload = tvDownload;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no LayoutParams from a parent; call the three-argument form
    // with a container to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is the image_layout root that bind
    // expects. addView below attaches it on request and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Eight lookups run in order from im_delete to tv_share. If both im_share and tv_share are
    // absent, only im_share is reported, because the block is left at the first null.
    missingId: {
      id = R.id.im_delete;
      // The generic result is cast to ImageView on assignment, so a view with this id of another
      // class throws ClassCastException instead of breaking out.
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.im_fullViewImage;
      ImageView imFullViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imFullViewImage == null) {
        break missingId;
      }

      id = R.id.im_share;
      ImageView imShare = ViewBindings.findChildViewById(rootView, id);
      if (imShare == null) {
        break missingId;
      }

      id = R.id.im_vpPlay;
      ImageView imVpPlay = ViewBindings.findChildViewById(rootView, id);
      if (imVpPlay == null) {
        break missingId;
      }

      id = R.id.rel_delete;
      RelativeLayout relDelete = ViewBindings.findChildViewById(rootView, id);
      if (relDelete == null) {
        break missingId;
      }

      id = R.id.rel_share;
      RelativeLayout relShare = ViewBindings.findChildViewById(rootView, id);
      if (relShare == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ImageLayoutBinding((RelativeLayout) rootView, imDelete, imFullViewImage, imShare,
          imVpPlay, relDelete, relShare, tvDownload, tvShare);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
