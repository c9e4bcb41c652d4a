/*
 * Holds typed references to the views of the view_row_relatedstatus layout so callers don't have
 * to look them up by ID. Both inflate overloads end in bind, and callers can also pass an existing
 * root straight to bind. bind resolves ten descendant views in a fixed order and fails fast if any
 * is absent, so a finished instance always holds every view. The object is immutable, and getRoot
 * hands back the LinearLayout root.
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

public final class ViewRowRelatedstatusBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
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

  @NonNull
  public final TextView txtData;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ViewRowRelatedstatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout btnCopy,
      @NonNull LinearLayout btnLike, @NonNull LinearLayout btnSave, @NonNull LinearLayout btnShare,
      @NonNull ImageView imgDow, @NonNull ImageView imgFav,
      @NonNull FrameLayout layoutDpThumbImgHolder, @NonNull LinearLayout layoutItemClicked,
      @NonNull TextView txtData) {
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
    this.txtData = txtData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowRelatedstatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRowRelatedstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.view_row_relatedstatus, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because it is
    // dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewRowRelatedstatusBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved at each step. It keeps its value when the block is left early,
    // which lets the throw below name the exact view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on null, which skips the constructor and falls
    // through to the throw. Only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
      // A match of another type fails the implicit cast with ClassCastException.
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

      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ViewRowRelatedstatusBinding((LinearLayout) rootView, bottomView, btnCopy, btnLike,
          btnSave, btnShare, imgDow, imgFav, layoutDpThumbImgHolder, layoutItemClicked, txtData);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partial binding; a layout lacking any required view always ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
