/*
 * Wraps the video view layout, a RelativeLayout holding a preview image, an aspect ratio container
 * and a ViewStub for the video surface. Both inflate overloads end in bind, which looks up the
 * three children in order and either builds the binding or throws naming the first missing id. The
 * references are fixed at construction, so the binding keeps pointing at the stub even after it
 * has been inflated and replaced in the tree.
 */
package com.devbrackets.android.exomedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.R;
import com.devbrackets.android.exomedia.core.video.layout.AspectRatioLayout;

public final class ExomediaVideoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exomediaVideoPreviewImage;

  @NonNull
  public final AspectRatioLayout exomediaVideoRatioLayout;

  /**
   * Refers to the stub as found at bind time; once the stub is inflated it leaves the hierarchy,
   * and this field does not track the view that took its place.
   */
  @NonNull
  public final ViewStub videoViewSurfaceStub;

  private ExomediaVideoViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exomediaVideoPreviewImage,
      @NonNull AspectRatioLayout exomediaVideoRatioLayout, @NonNull ViewStub videoViewSurfaceStub) {
    this.rootView = rootView;
    this.exomediaVideoPreviewImage = exomediaVideoPreviewImage;
    this.exomediaVideoRatioLayout = exomediaVideoRatioLayout;
    this.videoViewSurfaceStub = videoViewSurfaceStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExomediaVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExomediaVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build suitable layout params, while attach false keeps
    // the returned view as the RelativeLayout root.
    View root = inflater.inflate(R.layout.exomedia_video_view_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExomediaVideoViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The three lookups run in this order and stop at the first miss; if both the ratio layout and
    // the stub are absent, the message names only the ratio layout.
    missingId: {
      id = R.id.exomedia_video_preview_image;
      ImageView exomediaVideoPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (exomediaVideoPreviewImage == null) {
        break missingId;
      }

      id = R.id.exomedia_video_ratio_layout;
      AspectRatioLayout exomediaVideoRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (exomediaVideoRatioLayout == null) {
        break missingId;
      }

      id = R.id.video_view_surface_stub;
      ViewStub videoViewSurfaceStub = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSurfaceStub == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      return new ExomediaVideoViewLayoutBinding((RelativeLayout) rootView,
          exomediaVideoPreviewImage, exomediaVideoRatioLayout, videoViewSurfaceStub);
    }
    // id holds the id of the lookup that just failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
