/*
 * Inflates a layout whose root is a FrameLayout and exposes an ExoPlayer PlayerView and four
 * LinearLayouts found under it as public final fields. Both inflate overloads lead into bind. bind
 * checks the five ids in a fixed order and builds the binding only when every one resolves.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id it could
 * not find.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.fensavik.app.R;

public final class ActivityFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout linearLayoutDownloadVideo;

  @NonNull
  public final LinearLayout linearLayoutShareVideo;

  @NonNull
  public final LinearLayout linearLayoutWhatsappVideo;

  @NonNull
  public final PlayerView videoView;

  /**
   * Only bind calls this, after null-checking each argument, so none of the public fields can hold
   * null.
   */
  private ActivityFullscreenBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout linearLayoutDownloadVideo,
      @NonNull LinearLayout linearLayoutShareVideo,
      @NonNull LinearLayout linearLayoutWhatsappVideo, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.adView = adView;
    this.linearLayoutDownloadVideo = linearLayoutDownloadVideo;
    this.linearLayoutShareVideo = linearLayoutShareVideo;
    this.linearLayoutWhatsappVideo = linearLayoutWhatsappVideo;
    this.videoView = videoView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then has no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true, inflate would return
    // the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      id = R.id.video_view;
      // Checked last, so a missing player is reported only when the four layouts before it are all
      // present.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast relies on the layout root being a FrameLayout; a different root type fails with
      // ClassCastException.
      return new ActivityFullscreenBinding((FrameLayout) rootView, adView,
          linearLayoutDownloadVideo, linearLayoutShareVideo, linearLayoutWhatsappVideo, videoView);
    }
    // Turns the int id left by the failed check into its resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
