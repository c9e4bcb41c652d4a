/*
 * Holds typed references for the view_row_dp layout, a LinearLayout row with eight children. These
 * are the LinearLayout btnFav with ImageView imgFav, ImageView imgThumbDp in a FrameLayout holder,
 * two more LinearLayouts, and two TextViews. inflate creates the root and hands it to bind, which
 * resolves the eight ids in a fixed order before calling the private constructor. Any id not found
 * stops bind with a NullPointerException naming that id, so a partly bound row is never returned.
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

public final class ViewRowDpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFav;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgThumbDp;

  @NonNull
  public final FrameLayout layoutDpThumbImgHolder;

  @NonNull
  public final LinearLayout layoutItemClicked;

  /**
   * A plain LinearLayout found by R.id.loader_layout, not a LoaderLayoutBinding; the field name is
   * the id in camel case.
   */
  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final TextView txtDownloadCount;

  @NonNull
  public final TextView txtDpTitle;

  private ViewRowDpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnFav,
      @NonNull ImageView imgFav, @NonNull ImageView imgThumbDp,
      @NonNull FrameLayout layoutDpThumbImgHolder, @NonNull LinearLayout layoutItemClicked,
      @NonNull LinearLayout loaderLayout, @NonNull TextView txtDownloadCount,
      @NonNull TextView txtDpTitle) {
    this.rootView = rootView;
    this.btnFav = btnFav;
    this.imgFav = imgFav;
    this.imgThumbDp = imgThumbDp;
    this.layoutDpThumbImgHolder = layoutDpThumbImgHolder;
    this.layoutItemClicked = layoutItemClicked;
    this.loaderLayout = loaderLayout;
    this.txtDownloadCount = txtDownloadCount;
    this.txtDpTitle = txtDpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowDpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRowDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row root, so bind can search and cast it. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_row_dp, parent, false);
    if (attachToParent) {
      // addView runs before bind, so with a missing id the row is already in the parent when the
      // exception is thrown. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRowDpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btnFav;
      LinearLayout btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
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

      id = R.id.txtDownloadCount;
      TextView txtDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadCount == null) {
        break missingId;
      }

      id = R.id.txtDpTitle;
      TextView txtDpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDpTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // eight lookups succeed.
      return new ViewRowDpBinding((LinearLayout) rootView, btnFav, imgFav, imgThumbDp,
          layoutDpThumbImgHolder, layoutItemClicked, loaderLayout, txtDownloadCount, txtDpTitle);
    }
    // Example: a row lacking R.id.loader_layout passes the first five lookups and breaks with id
    // set to that value. The lookups for txtDownloadCount and txtDpTitle never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
