/*
 * Gives typed access to the views of the view_row_status layout: the same action row of copy,
 * like, save and share containers, two icons and a text view as the related-status row, plus a
 * FrameLayout with the native_ad ID. A root is inflated by either inflate overload or supplied by
 * the caller, and bind then checks each of the eleven descendants in turn. If all are present,
 * bind returns an immutable instance; otherwise it throws, naming the first missing ID.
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

public final class ViewRowStatusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout btnCopy;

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
  public final FrameLayout layoutDpThumbImgHolder;

  @NonNull
  public final LinearLayout layoutItemClicked;

  /**
   * A required container like the others: a layout without a native_ad view can't be bound by this
   * class.
   */
  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final TextView txtData;

  /**
   * Private, so bind is the only way to create an instance and every field is guaranteed non-null.
   */
  private ViewRowStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomView,
      @NonNull LinearLayout btnCopy, @NonNull LinearLayout btnLike, @NonNull LinearLayout btnSave,
      @NonNull LinearLayout btnShare, @NonNull ImageView imgDow, @NonNull ImageView imgFav,
      @NonNull FrameLayout layoutDpThumbImgHolder, @NonNull LinearLayout layoutItemClicked,
      @NonNull FrameLayout nativeAd, @NonNull TextView txtData) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnCopy = btnCopy;
    this.btnLike = btnLike;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.imgDow = imgDow;
    this.imgFav = imgFav;
    this.layoutDpThumbImgHolder = layoutDpThumbImgHolder;
    this.layoutItemClicked = layoutItemClicked;
    this.nativeAd = nativeAd;
    this.txtData = txtData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRowStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so the returned View is always the layout root,
    // whatever the caller asked for.
    View root = inflater.inflate(R.layout.view_row_status, parent, false);
    if (attachToParent) {
      // parent is used directly here, so a true flag with a null parent is not a valid call.
      parent.addView(root);
    }
    // Binding happens after the attach, so a failed bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewRowStatusBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw can report which ID was not found.
    int id;
    // Any null lookup leaves this block early. Order matters only for which missing view is named
    // when several are absent.
    missingId: {
      id = R.id.bottom_view;
      // Searches below rootView. Returns null when no descendant has the ID, and the assignment
      // throws ClassCastException if the match is not a LinearLayout.
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      LinearLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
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

      id = R.id.native_ad;
      // native_ad is resolved between layoutItemClicked and txt_data, so with both of those later
      // views missing, native_ad is the one reported.
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewRowStatusBinding((LinearLayout) rootView, bottomView, btnCopy, btnLike, btnSave,
          btnShare, imgDow, imgFav, layoutDpThumbImgHolder, layoutItemClicked, nativeAd, txtData);
    }
    // The numeric ID becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as NullPointerException and never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
