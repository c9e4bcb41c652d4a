/*
 * Binds the item_joke_list_new layout, rooted at a LinearLayout, to a holder exposing fourteen of
 * its child views: the like, save and share containers, three image views, the thumbnail holder,
 * the loader, a native_ad frame and the txtDownloadCount, txtDownloading and txtDpTitle views.
 * Either inflate overload funnels into bind, which looks up each child by id in a fixed order and
 * constructs the holder only once all are present. The first absent id aborts with an exception
 * instead. Because the holder keeps the views themselves, callers update the item through these
 * fields rather than searching the tree again.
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
import com.fensavik.app.utility.TextViewCustom;

public final class ItemJokeListNewBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach it, and it returns the root typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout belowView;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView imgDow;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgThumbDp;

  @NonNull
  public final FrameLayout layoutDpThumbImgHolder;

  @NonNull
  public final LinearLayout layoutItemClicked;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final TextView txtDownloadCount;

  /**
   * Typed as the app's TextViewCustom rather than TextView, so callers reach that class's members
   * without a cast.
   */
  @NonNull
  public final TextViewCustom txtDownloading;

  @NonNull
  public final TextView txtDpTitle;

  /**
   * Private: bind is the single caller, and it has already checked that each argument is non-null.
   */
  private ItemJokeListNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout belowView,
      @NonNull LinearLayout btnLike, @NonNull LinearLayout btnSave, @NonNull LinearLayout btnShare,
      @NonNull ImageView imgDow, @NonNull ImageView imgFav, @NonNull ImageView imgThumbDp,
      @NonNull FrameLayout layoutDpThumbImgHolder, @NonNull LinearLayout layoutItemClicked,
      @NonNull LinearLayout loaderLayout, @NonNull FrameLayout nativeAd,
      @NonNull TextView txtDownloadCount, @NonNull TextViewCustom txtDownloading,
      @NonNull TextView txtDpTitle) {
    this.rootView = rootView;
    this.belowView = belowView;
    this.btnLike = btnLike;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.imgDow = imgDow;
    this.imgFav = imgFav;
    this.imgThumbDp = imgThumbDp;
    this.layoutDpThumbImgHolder = layoutDpThumbImgHolder;
    this.layoutItemClicked = layoutItemClicked;
    this.loaderLayout = loaderLayout;
    this.nativeAd = nativeAd;
    this.txtDownloadCount = txtDownloadCount;
    this.txtDownloading = txtDownloading;
    this.txtDpTitle = txtDpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJokeListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJokeListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false to inflate returns the item's own root view, with layout params
    // taken from parent. The explicit addView below attaches it only on request and would throw if
    // parent were null.
    View root = inflater.inflate(R.layout.item_joke_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJokeListNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so when a lookup yields null the break leaves the
    // block with that id ready for the message. The fourteen lookups run top to bottom, so the
    // earliest missing one is reported.
    missingId: {
      id = R.id.belowView;
      LinearLayout belowView = ViewBindings.findChildViewById(rootView, id);
      if (belowView == null) {
        break missingId;
      }

      id = R.id.btnLike;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imgDow;
      ImageView imgDow = ViewBindings.findChildViewById(rootView, id);
      if (imgDow == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgThumbDp;
      ImageView imgThumbDp = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbDp == null) {
        break missingId;
      }

      id = R.id.layoutDpThumbImgHolder;
      FrameLayout layoutDpThumbImgHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutDpThumbImgHolder == null) {
        break missingId;
      }

      id = R.id.layoutItemClicked;
      LinearLayout layoutItemClicked = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemClicked == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.txtDownloadCount;
      TextView txtDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadCount == null) {
        break missingId;
      }

      id = R.id.txtDownloading;
      // Assigning to TextViewCustom casts the found view, so a view of another class under this id
      // fails here with ClassCastException rather than with the missing-view message.
      TextViewCustom txtDownloading = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloading == null) {
        break missingId;
      }

      id = R.id.txtDpTitle;
      TextView txtDpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDpTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must itself be a LinearLayout
      // or this cast throws.
      return new ItemJokeListNewBinding((LinearLayout) rootView, belowView, btnLike, btnSave,
          btnShare, imgDow, imgFav, imgThumbDp, layoutDpThumbImgHolder, layoutItemClicked,
          loaderLayout, nativeAd, txtDownloadCount, txtDownloading, txtDpTitle);
    }
    // For example, if loader_layout is absent, id is R.id.loader_layout and the message reads
    // Missing required view with ID: followed by its full name, ending in id/loader_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
