/*
 * Binds the content_activity_video_detail layout, whose LinearLayout root holds fifteen bound
 * descendants: a video player widget, download progress views, icon ImageViews, text labels and a
 * RecyclerView. Callers either inflate the layout through inflate or wrap an existing tree with
 * bind, and both paths reach bind. bind resolves all fifteen IDs in a fixed order and returns a
 * binding only when every one is found. The views come from the platform, AndroidX, third-party
 * video and circular progress widgets, and the app's own TextViewCustom. Each lookup result is
 * cast to its field's type.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public final class ContentActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancelDownload;

  /**
   * This field is declared as a FrameLayout while the other containers are LinearLayouts. The
   * declared type must match the layout, or the cast on lookup fails.
   */
  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutVideoContent;

  @NonNull
  public final LinearLayout layoutVideoPlayer;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final CircularProgressBar progressBarDownload;

  @NonNull
  public final RecyclerView relatedData;

  @NonNull
  public final TextViewCustom txtMessage;

  @NonNull
  public final ImageView videoDetailIvDownload;

  @NonNull
  public final ImageView videoDetailIvFav;

  @NonNull
  public final ImageView videoDetailIvShare;

  @NonNull
  public final ImageView videoDetailIvWhatsapp;

  @NonNull
  public final TextViewCustom videoDetailTvName;

  @NonNull
  public final TextViewCustom videoDetailTvViewcount;

  /**
   * This VideoView is the com.devbrackets.android.exomedia widget imported above, not
   * android.widget.VideoView, so its methods are those of that library.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Same-typed LinearLayout, ImageView and TextViewCustom parameters can be swapped without a
   * compile error. The order here must therefore match the call at the end of bind.
   */
  private ContentActivityVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCancelDownload, @NonNull FrameLayout layoutProgress,
      @NonNull LinearLayout layoutVideoContent, @NonNull LinearLayout layoutVideoPlayer,
      @NonNull LinearLayout loaderLayout, @NonNull CircularProgressBar progressBarDownload,
      @NonNull RecyclerView relatedData, @NonNull TextViewCustom txtMessage,
      @NonNull ImageView videoDetailIvDownload, @NonNull ImageView videoDetailIvFav,
      @NonNull ImageView videoDetailIvShare, @NonNull ImageView videoDetailIvWhatsapp,
      @NonNull TextViewCustom videoDetailTvName, @NonNull TextViewCustom videoDetailTvViewcount,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgCancelDownload = imgCancelDownload;
    this.layoutProgress = layoutProgress;
    this.layoutVideoContent = layoutVideoContent;
    this.layoutVideoPlayer = layoutVideoPlayer;
    this.loaderLayout = loaderLayout;
    this.progressBarDownload = progressBarDownload;
    this.relatedData = relatedData;
    this.txtMessage = txtMessage;
    this.videoDetailIvDownload = videoDetailIvDownload;
    this.videoDetailIvFav = videoDetailIvFav;
    this.videoDetailIvShare = videoDetailIvShare;
    this.videoDetailIvWhatsapp = videoDetailIvWhatsapp;
    this.videoDetailTvName = videoDetailTvName;
    this.videoDetailTvViewcount = videoDetailTvViewcount;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps a single path for both cases. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.content_activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityVideoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Lookups follow field-name order. When several views are missing, only the first in this
      // order appears in the exception; for example, imgCancelDownload would be named ahead of
      // video_view.
      id = R.id.imgCancelDownload;
      ImageView imgCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelDownload == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_video_content;
      LinearLayout layoutVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoContent == null) {
        break missingId;
      }

      id = R.id.layout_video_player;
      LinearLayout layoutVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPlayer == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      // If the layout held a different widget type under this ID, the assignment would throw
      // ClassCastException instead of breaking out with a missing-view error.
      id = R.id.progressBarDownload;
      CircularProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.related_data;
      RecyclerView relatedData = ViewBindings.findChildViewById(rootView, id);
      if (relatedData == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextViewCustom txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.video_detail_iv_download;
      ImageView videoDetailIvDownload = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailIvDownload == null) {
        break missingId;
      }

      id = R.id.video_detail_iv_fav;
      ImageView videoDetailIvFav = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailIvFav == null) {
        break missingId;
      }

      id = R.id.video_detail_iv_share;
      ImageView videoDetailIvShare = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailIvShare == null) {
        break missingId;
      }

      id = R.id.video_detail_iv_whatsapp;
      ImageView videoDetailIvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailIvWhatsapp == null) {
        break missingId;
      }

      id = R.id.video_detail_tv_name;
      TextViewCustom videoDetailTvName = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailTvName == null) {
        break missingId;
      }

      id = R.id.video_detail_tv_viewcount;
      TextViewCustom videoDetailTvViewcount = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailTvViewcount == null) {
        break missingId;
      }

      // If only video_view is missing, fourteen lookups succeed and the exception still names
      // video_view. None of the views found so far are kept.
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen children are found.
      return new ContentActivityVideoDetailBinding((LinearLayout) rootView, imgCancelDownload,
          layoutProgress, layoutVideoContent, layoutVideoPlayer, loaderLayout,
          progressBarDownload, relatedData, txtMessage, videoDetailIvDownload, videoDetailIvFav,
          videoDetailIvShare, videoDetailIvWhatsapp, videoDetailTvName, videoDetailTvViewcount,
          videoView);
    }
    // id still holds the ID that failed: each assignment comes before its lookup, and the break
    // happens before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
