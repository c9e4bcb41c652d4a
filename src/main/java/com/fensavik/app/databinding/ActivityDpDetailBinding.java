/*
 * Binds the DP detail layout, whose root is a RelativeLayout, to 18 typed child fields. The flow
 * is inflate, then optional attach, then bind. bind checks each child ID in a fixed order and
 * builds the instance only when every one is present. A single absent view makes the whole binding
 * fail with a NullPointerException that names that view's resource, so this class never holds a
 * partial set of views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public final class ActivityDpDetailBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot. It is not repeated among the
   * public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The name comes from the ID Ad_Layout, which explains why it begins with a capital letter,
   * unlike the other fields.
   */
  @NonNull
  public final LinearLayout AdLayout;

  /**
   * Field names are the view IDs in camel case; for example, dp_detail_iv_download becomes
   * dpDetailIvDownload.
   */
  @NonNull
  public final ImageView dpDetailIvDownload;

  @NonNull
  public final ImageView dpDetailIvFav;

  @NonNull
  public final ImageView dpDetailIvShare;

  @NonNull
  public final ImageView dpDetailIvWhatsapp;

  /**
   * findChildViewById is generic, so the assignment in bind casts the found view to
   * TextViewCustom. If the layout uses another class for this ID, bind throws ClassCastException.
   */
  @NonNull
  public final TextViewCustom dpDetailTvName;

  @NonNull
  public final TextViewCustom dpDetailTvViewcount;

  @NonNull
  public final ImageView imgCancelDownload;

  @NonNull
  public final ImageView ivDpDetail;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The same cast rule applies here: the view behind progressBarDownload must be a
   * CircularProgressBar.
   */
  @NonNull
  public final CircularProgressBar progressBarDownload;

  @NonNull
  public final RecyclerView relatedData;

  @NonNull
  public final ImageView statusDetailIvFb;

  @NonNull
  public final ImageView statusDetailIvInsta;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewCustom txtMessage;

  private ActivityDpDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLayout, @NonNull ImageView dpDetailIvDownload,
      @NonNull ImageView dpDetailIvFav, @NonNull ImageView dpDetailIvShare,
      @NonNull ImageView dpDetailIvWhatsapp, @NonNull TextViewCustom dpDetailTvName,
      @NonNull TextViewCustom dpDetailTvViewcount, @NonNull ImageView imgCancelDownload,
      @NonNull ImageView ivDpDetail, @NonNull FrameLayout layoutProgress,
      @NonNull LinearLayout loaderLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull CircularProgressBar progressBarDownload, @NonNull RecyclerView relatedData,
      @NonNull ImageView statusDetailIvFb, @NonNull ImageView statusDetailIvInsta,
      @NonNull Toolbar toolbar, @NonNull TextViewCustom txtMessage) {
    this.rootView = rootView;
    this.AdLayout = AdLayout;
    this.dpDetailIvDownload = dpDetailIvDownload;
    this.dpDetailIvFav = dpDetailIvFav;
    this.dpDetailIvShare = dpDetailIvShare;
    this.dpDetailIvWhatsapp = dpDetailIvWhatsapp;
    this.dpDetailTvName = dpDetailTvName;
    this.dpDetailTvViewcount = dpDetailTvViewcount;
    this.imgCancelDownload = imgCancelDownload;
    this.ivDpDetail = ivDpDetail;
    this.layoutProgress = layoutProgress;
    this.loaderLayout = loaderLayout;
    this.nestedScroll = nestedScroll;
    this.progressBarDownload = progressBarDownload;
    this.relatedData = relatedData;
    this.statusDetailIvFb = statusDetailIvFb;
    this.statusDetailIvInsta = statusDetailIvInsta;
    this.toolbar = toolbar;
    this.txtMessage = txtMessage;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers can use the root as a
   * RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML cannot be turned into LayoutParams
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent even when attachToParent is false still lets the inflater build
    // LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.activity_dp_detail, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDpDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup below reassigns id before testing, so on break, id names exactly the view that
    // was absent.
    missingId: {
      // Checks run in this fixed order and the first miss stops them. If both toolbar and
      // txtMessage are absent, only toolbar is reported.
      id = R.id.Ad_Layout;
      // Returns null when no view under rootView carries this ID, which sends control to the throw
      // after the block.
      LinearLayout AdLayout = ViewBindings.findChildViewById(rootView, id);
      if (AdLayout == null) {
        break missingId;
      }

      id = R.id.dp_detail_iv_download;
      ImageView dpDetailIvDownload = ViewBindings.findChildViewById(rootView, id);
      if (dpDetailIvDownload == null) {
        break missingId;
      }

      id = R.id.dp_detail_iv_fav;
      ImageView dpDetailIvFav = ViewBindings.findChildViewById(rootView, id);
      if (dpDetailIvFav == null) {
        break missingId;
      }

      id = R.id.dp_detail_iv_share;
      ImageView dpDetailIvShare = ViewBindings.findChildViewById(rootView, id);
      if (dpDetailIvShare == null) {
        break missingId;
      }

      id = R.id.dp_detail_iv_whatsapp;
      ImageView dpDetailIvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (dpDetailIvWhatsapp == null) {
        break missingId;
      }

      id = R.id.dp_detail_tv_name;
      TextViewCustom dpDetailTvName = ViewBindings.findChildViewById(rootView, id);
      if (dpDetailTvName == null) {
        break missingId;
      }

      id = R.id.dp_detail_tv_viewcount;
      TextViewCustom dpDetailTvViewcount = ViewBindings.findChildViewById(rootView, id);
      if (dpDetailTvViewcount == null) {
        break missingId;
      }

      id = R.id.imgCancelDownload;
      ImageView imgCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelDownload == null) {
        break missingId;
      }

      id = R.id.iv_dp_detail;
      ImageView ivDpDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDpDetail == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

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

      id = R.id.status_detail_iv_fb;
      ImageView statusDetailIvFb = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailIvFb == null) {
        break missingId;
      }

      id = R.id.status_detail_iv_insta;
      ImageView statusDetailIvInsta = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailIvInsta == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityDpDetailBinding((RelativeLayout) rootView, AdLayout, dpDetailIvDownload,
          dpDetailIvFav, dpDetailIvShare, dpDetailIvWhatsapp, dpDetailTvName, dpDetailTvViewcount,
          imgCancelDownload, ivDpDetail, layoutProgress, loaderLayout, nestedScroll,
          progressBarDownload, relatedData, statusDetailIvFb, statusDetailIvInsta, toolbar,
          txtMessage);
    }
    // The message reads like "Missing required view with ID: com.fensavik.app:id/txtMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
