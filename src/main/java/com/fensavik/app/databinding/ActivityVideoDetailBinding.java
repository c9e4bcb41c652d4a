/*
 * Gives typed access to the views of the activity_video_detail layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass its root to bind, and bind
 * can also take a root the caller inflated. bind fetches twenty-two child views by id in a fixed
 * sequence and throws at the first one missing. Otherwise it hands them all to the private
 * constructor, so a constructed instance holds every view. Several of the views come from
 * libraries rather than the platform: an ExoMedia VideoView, a CircularProgressBar, an AppCompat
 * Toolbar and a RecyclerView.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the view it was given to RelativeLayout only
   * after all lookups succeed, so a root of another type fails with ClassCastException at that
   * point.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the element with id adView in the layout must be a LinearLayout or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView imageViewThumbDetails;

  @NonNull
  public final ImageView imgCancelDownload;

  @NonNull
  public final ImageView imgPlayIco;

  @NonNull
  public final FrameLayout layoutHeaderContainer;

  @NonNull
  public final FrameLayout layoutOverFlowMenu;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutVideoContent;

  @NonNull
  public final LinearLayout loaderLayout;

  /**
   * A CircularProgressBar from a library, unlike the platform ProgressBar held under the same
   * field name by ActivityUploadVideoBinding. Code that updates progress must use this library's
   * API rather than ProgressBar methods.
   */
  @NonNull
  public final CircularProgressBar progressBarDownload;

  /**
   * Bound from R.id.related_data. The field is the camel-case form of the underscored id, as are
   * layoutVideoContent, loaderLayout and the videoDetail fields below.
   */
  @NonNull
  public final RecyclerView relatedData;

  /**
   * AppCompat's Toolbar rather than android.widget.Toolbar, so it pairs with
   * AppCompatActivity.setSupportActionBar, not the platform setActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewCustom txtMessage;

  @NonNull
  public final ImageView videoDetailIvDownload;

  @NonNull
  public final ImageView videoDetailIvFav;

  @NonNull
  public final ImageView videoDetailIvFb;

  @NonNull
  public final ImageView videoDetailIvInsta;

  @NonNull
  public final ImageView videoDetailIvShare;

  @NonNull
  public final ImageView videoDetailIvWhatsapp;

  @NonNull
  public final TextViewCustom videoDetailTvName;

  @NonNull
  public final TextViewCustom videoDetailTvViewcount;

  /**
   * ExoMedia's VideoView, an unrelated type to the android.widget.VideoView held by
   * ActivityVideoPlayerBinding, so player code cannot be moved between the two screens unchanged.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private and called only from bind, which has already confirmed each argument is non-null; the
   * constructor only stores them.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull ImageView imageViewThumbDetails,
      @NonNull ImageView imgCancelDownload, @NonNull ImageView imgPlayIco,
      @NonNull FrameLayout layoutHeaderContainer, @NonNull FrameLayout layoutOverFlowMenu,
      @NonNull FrameLayout layoutProgress, @NonNull LinearLayout layoutVideoContent,
      @NonNull LinearLayout loaderLayout, @NonNull CircularProgressBar progressBarDownload,
      @NonNull RecyclerView relatedData, @NonNull Toolbar toolbar, @NonNull TextViewCustom txtMessage,
      @NonNull ImageView videoDetailIvDownload, @NonNull ImageView videoDetailIvFav,
      @NonNull ImageView videoDetailIvFb, @NonNull ImageView videoDetailIvInsta,
      @NonNull ImageView videoDetailIvShare, @NonNull ImageView videoDetailIvWhatsapp,
      @NonNull TextViewCustom videoDetailTvName, @NonNull TextViewCustom videoDetailTvViewcount,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageViewThumbDetails = imageViewThumbDetails;
    this.imgCancelDownload = imgCancelDownload;
    this.imgPlayIco = imgPlayIco;
    this.layoutHeaderContainer = layoutHeaderContainer;
    this.layoutOverFlowMenu = layoutOverFlowMenu;
    this.layoutProgress = layoutProgress;
    this.layoutVideoContent = layoutVideoContent;
    this.loaderLayout = loaderLayout;
    this.progressBarDownload = progressBarDownload;
    this.relatedData = relatedData;
    this.toolbar = toolbar;
    this.txtMessage = txtMessage;
    this.videoDetailIvDownload = videoDetailIvDownload;
    this.videoDetailIvFav = videoDetailIvFav;
    this.videoDetailIvFb = videoDetailIvFb;
    this.videoDetailIvInsta = videoDetailIvInsta;
    this.videoDetailIvShare = videoDetailIvShare;
    this.videoDetailIvWhatsapp = videoDetailIvWhatsapp;
    this.videoDetailTvName = videoDetailTvName;
    this.videoDetailTvViewcount = videoDetailTvViewcount;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves the inflater only for layout params, since attach is always false. The root
   * is then attached with addView, so attachToParent true requires a non-null parent or a
   * NullPointerException follows.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are absent. For example, if both
   * toolbar and video_view are missing, the message names toolbar because it is searched first.
   */
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id holding the failed lookup and skips every later lookup,
    // going straight to the throw after the block.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imageViewThumbDetails;
      ImageView imageViewThumbDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbDetails == null) {
        break missingId;
      }

      id = R.id.imgCancelDownload;
      ImageView imgCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelDownload == null) {
        break missingId;
      }

      id = R.id.imgPlayIco;
      ImageView imgPlayIco = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIco == null) {
        break missingId;
      }

      id = R.id.layoutHeaderContainer;
      FrameLayout layoutHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderContainer == null) {
        break missingId;
      }

      id = R.id.layoutOverFlowMenu;
      FrameLayout layoutOverFlowMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverFlowMenu == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      // From here on the resource ids use underscores while the fields use camel case. Renaming an
      // id in the layout means changing the matching R.id reference in this method as well.
      id = R.id.layout_video_content;
      LinearLayout layoutVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoContent == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.progressBarDownload;
      // If progressBarDownload in the layout is a platform ProgressBar instead of a
      // CircularProgressBar, this assignment throws ClassCastException rather than the
      // missing-view exception.
      CircularProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.related_data;
      RecyclerView relatedData = ViewBindings.findChildViewById(rootView, id);
      if (relatedData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.video_detail_iv_fb;
      ImageView videoDetailIvFb = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailIvFb == null) {
        break missingId;
      }

      id = R.id.video_detail_iv_insta;
      ImageView videoDetailIvInsta = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailIvInsta == null) {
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

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only reached when all twenty-two lookups return a view. The root cast to RelativeLayout
      // happens here, after the lookups, so a wrongly typed root surfaces only once every child is
      // present.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, adView, imageViewThumbDetails,
          imgCancelDownload, imgPlayIco, layoutHeaderContainer, layoutOverFlowMenu, layoutProgress,
          layoutVideoContent, loaderLayout, progressBarDownload, relatedData, toolbar, txtMessage,
          videoDetailIvDownload, videoDetailIvFav, videoDetailIvFb, videoDetailIvInsta,
          videoDetailIvShare, videoDetailIvWhatsapp, videoDetailTvName, videoDetailTvViewcount,
          videoView);
    }
    // getResourceName converts the failed int id into its package:type/entry name, for example an
    // id entry such as video_view, so the exception points at the layout element rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
