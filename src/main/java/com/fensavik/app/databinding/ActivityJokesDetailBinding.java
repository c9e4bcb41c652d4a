/*
 * Inflates a layout rooted in a RelativeLayout and binds sixteen of its views to public final
 * fields. They include six ImageViews, a Toolbar, a NestedScrollView, a RecyclerView, a
 * CircularProgressBar, a FrameLayout and three TextViewCustom views. Both inflate overloads hand
 * the new root to bind, which tries every id in declaration order and stops at the first one that
 * cannot be found. Construction happens only when all sixteen lookups succeed, so a binding object
 * either exists with every view set or not at all.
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

public final class ActivityJokesDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AdLayout;

  @NonNull
  public final ImageView imgCancelDownload;

  @NonNull
  public final ImageView ivJokesDetail;

  @NonNull
  public final ImageView jokesDetailIvDownload;

  @NonNull
  public final ImageView jokesDetailIvFav;

  @NonNull
  public final ImageView jokesDetailIvShare;

  @NonNull
  public final ImageView jokesDetailIvWhatsapp;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CircularProgressBar progressBarDownload;

  @NonNull
  public final RecyclerView relatedData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewCustom txtMessage;

  @NonNull
  public final TextViewCustom videoDetailTvName;

  @NonNull
  public final TextViewCustom videoDetailTvViewcount;

  /**
   * The parameter list matches the lookup order in bind one to one. Adding a view means extending
   * this list, the field and the lookup together, or the constructor call in bind no longer
   * compiles.
   */
  private ActivityJokesDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLayout, @NonNull ImageView imgCancelDownload,
      @NonNull ImageView ivJokesDetail, @NonNull ImageView jokesDetailIvDownload,
      @NonNull ImageView jokesDetailIvFav, @NonNull ImageView jokesDetailIvShare,
      @NonNull ImageView jokesDetailIvWhatsapp, @NonNull FrameLayout layoutProgress,
      @NonNull LinearLayout loaderLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull CircularProgressBar progressBarDownload, @NonNull RecyclerView relatedData,
      @NonNull Toolbar toolbar, @NonNull TextViewCustom txtMessage,
      @NonNull TextViewCustom videoDetailTvName,
      @NonNull TextViewCustom videoDetailTvViewcount) {
    // Plain assignments with no null checks here, since bind has already checked every value.
    this.rootView = rootView;
    this.AdLayout = AdLayout;
    this.imgCancelDownload = imgCancelDownload;
    this.ivJokesDetail = ivJokesDetail;
    this.jokesDetailIvDownload = jokesDetailIvDownload;
    this.jokesDetailIvFav = jokesDetailIvFav;
    this.jokesDetailIvShare = jokesDetailIvShare;
    this.jokesDetailIvWhatsapp = jokesDetailIvWhatsapp;
    this.layoutProgress = layoutProgress;
    this.loaderLayout = loaderLayout;
    this.nestedScroll = nestedScroll;
    this.progressBarDownload = progressBarDownload;
    this.relatedData = relatedData;
    this.toolbar = toolbar;
    this.txtMessage = txtMessage;
    this.videoDetailTvName = videoDetailTvName;
    this.videoDetailTvViewcount = videoDetailTvViewcount;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJokesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, leaving the
    // root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJokesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true, inflate would return the parent instead of this
    // layout's root, and bind needs the root to find the sixteen views under it.
    View root = inflater.inflate(R.layout.activity_jokes_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true, because addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJokesDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Ad_Layout;
      LinearLayout AdLayout = ViewBindings.findChildViewById(rootView, id);
      if (AdLayout == null) {
        break missingId;
      }

      id = R.id.imgCancelDownload;
      ImageView imgCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelDownload == null) {
        break missingId;
      }

      id = R.id.iv_jokes_detail;
      // Only the first null is reported. Example: Ad_Layout and imgCancelDownload are present but
      // this lookup returns null. The break leaves id = R.id.iv_jokes_detail, and the remaining
      // thirteen ids are never searched.
      ImageView ivJokesDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivJokesDetail == null) {
        break missingId;
      }

      id = R.id.jokes_detail_iv_download;
      ImageView jokesDetailIvDownload = ViewBindings.findChildViewById(rootView, id);
      if (jokesDetailIvDownload == null) {
        break missingId;
      }

      id = R.id.jokes_detail_iv_fav;
      ImageView jokesDetailIvFav = ViewBindings.findChildViewById(rootView, id);
      if (jokesDetailIvFav == null) {
        break missingId;
      }

      id = R.id.jokes_detail_iv_share;
      ImageView jokesDetailIvShare = ViewBindings.findChildViewById(rootView, id);
      if (jokesDetailIvShare == null) {
        break missingId;
      }

      id = R.id.jokes_detail_iv_whatsapp;
      ImageView jokesDetailIvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (jokesDetailIvWhatsapp == null) {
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
      // The assignment fixes the type; if the view under this id is not a CircularProgressBar, a
      // ClassCastException is thrown here instead of the missing-view exception.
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
      // A view of a type other than TextViewCustom under this id fails the assignment cast before
      // the null check is reached.
      TextViewCustom txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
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
        // This is the last check. Passing it means all sixteen views were found, and the block
        // ends in the return below without falling through.
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type fails here with
      // ClassCastException even though every child lookup succeeded.
      return new ActivityJokesDetailBinding((RelativeLayout) rootView, AdLayout, imgCancelDownload,
          ivJokesDetail, jokesDetailIvDownload, jokesDetailIvFav, jokesDetailIvShare,
          jokesDetailIvWhatsapp, layoutProgress, loaderLayout, nestedScroll, progressBarDownload,
          relatedData, toolbar, txtMessage, videoDetailTvName, videoDetailTvViewcount);
    }
    // The name is in "package:type/entry" form, e.g. "com.fensavik.app:id/toolbar". It is thrown
    // as NullPointerException, so handlers for other types do not see it.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither bind nor either inflate overload catches this, so it reaches whoever called inflate
    // or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
