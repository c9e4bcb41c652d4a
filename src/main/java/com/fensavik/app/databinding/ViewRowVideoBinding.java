/*
 * Exposes the nine required descendant views of the view_row_video layout through one immutable
 * object. Callers inflate the layout or pass an existing root, and bind then resolves each ID in a
 * fixed order and refuses to build a partial object. Two of the text fields use the app's
 * TextViewCustom class, so the layout must declare that class for those IDs. getRoot returns the
 * LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public final class ViewRowVideoBinding implements ViewBinding {
  /**
   * Root LinearLayout; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFav;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgThumbVideo;

  @NonNull
  public final LinearLayout layoutItemClicked;

  @NonNull
  public final FrameLayout layoutVideoThumbImgHolder;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Typed as TextViewCustom, not TextView, so the layout element with this ID must be that class
   * or a subclass.
   */
  @NonNull
  public final TextViewCustom txtVideoTitle;

  @NonNull
  public final TextViewCustom txtViewCount;

  /**
   * Private; its arguments come only from bind, after each has been checked for null.
   */
  private ViewRowVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnFav,
      @NonNull ImageView imgFav, @NonNull ImageView imgThumbVideo,
      @NonNull LinearLayout layoutItemClicked, @NonNull FrameLayout layoutVideoThumbImgHolder,
      @NonNull LinearLayout loaderLayout, @NonNull FrameLayout nativeAd,
      @NonNull TextViewCustom txtVideoTitle, @NonNull TextViewCustom txtViewCount) {
    this.rootView = rootView;
    this.btnFav = btnFav;
    this.imgFav = imgFav;
    this.imgThumbVideo = imgThumbVideo;
    this.layoutItemClicked = layoutItemClicked;
    this.layoutVideoThumbImgHolder = layoutVideoThumbImgHolder;
    this.loaderLayout = loaderLayout;
    this.nativeAd = nativeAd;
    this.txtVideoTitle = txtVideoTitle;
    this.txtViewCount = txtViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the result is always the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.view_row_video, parent, false);
    if (attachToParent) {
      // A true flag with a null parent is not a supported call, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRowVideoBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so a failure can be reported by name.
    int id;
    // Each null result breaks out of this labelled block to the throw, skipping the constructor.
    missingId: {
      id = R.id.btnFav;
      // Searches below rootView, returning null when no descendant has the ID. A found view of the
      // wrong class throws ClassCastException at this assignment.
      LinearLayout btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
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

      id = R.id.txtVideoTitle;
      // The implicit cast targets TextViewCustom; a plain TextView with this ID would throw
      // ClassCastException here.
      TextViewCustom txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.txtViewCount;
      TextViewCustom txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this cast fails.
      return new ViewRowVideoBinding((LinearLayout) rootView, btnFav, imgFav, imgThumbVideo,
          layoutItemClicked, layoutVideoThumbImgHolder, loaderLayout, nativeAd, txtVideoTitle,
          txtViewCount);
    }
    // Turns the integer ID of the first missing view into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
