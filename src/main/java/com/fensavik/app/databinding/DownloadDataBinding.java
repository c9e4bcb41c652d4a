/*
 * Binds the download_data layout, a LinearLayout root with four action ImageViews, a cancel
 * ImageView and a FrameLayout holding a CircularProgressBar from the circularprogressbar library.
 * The two inflate overloads create the tree and pass its root to bind. bind resolves all seven
 * children by id in a fixed order and creates the binding only when every one is found. The first
 * absent id stops the lookups and is reported in an exception. Each field is public, final and set
 * once in the private constructor, so callers read the views but cannot swap them.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.fensavik.app.R;

public final class DownloadDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dpDetailIvDownload;

  @NonNull
  public final ImageView dpDetailIvFav;

  @NonNull
  public final ImageView dpDetailIvShare;

  @NonNull
  public final ImageView dpDetailIvWhatsapp;

  @NonNull
  public final ImageView imgCancelDownload;

  /**
   * A FrameLayout child found by id. Its place in the tree relative to progressBarDownload is set
   * by the layout resource, not by this class.
   */
  @NonNull
  public final FrameLayout layoutProgress;

  /**
   * Uses the library's CircularProgressBar type, so the layout must declare that exact view class
   * under this id.
   */
  @NonNull
  public final CircularProgressBar progressBarDownload;

  private DownloadDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dpDetailIvDownload, @NonNull ImageView dpDetailIvFav,
      @NonNull ImageView dpDetailIvShare, @NonNull ImageView dpDetailIvWhatsapp,
      @NonNull ImageView imgCancelDownload, @NonNull FrameLayout layoutProgress,
      @NonNull CircularProgressBar progressBarDownload) {
    this.rootView = rootView;
    this.dpDetailIvDownload = dpDetailIvDownload;
    this.dpDetailIvFav = dpDetailIvFav;
    this.dpDetailIvShare = dpDetailIvShare;
    this.dpDetailIvWhatsapp = dpDetailIvWhatsapp;
    this.imgCancelDownload = imgCancelDownload;
    this.layoutProgress = layoutProgress;
    this.progressBarDownload = progressBarDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; the root's layout_ attributes are therefore not applied by
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent only contributes layout parameters. Passing true for
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.download_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported below.
    int id;
    missingId: {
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

      id = R.id.progressBarDownload;
      // The assignment casts to CircularProgressBar, so a plain view under this id throws
      // ClassCastException.
      CircularProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the root must be a LinearLayout.
      return new DownloadDataBinding((LinearLayout) rootView, dpDetailIvDownload, dpDetailIvFav,
          dpDetailIvShare, dpDetailIvWhatsapp, imgCancelDownload, layoutProgress,
          progressBarDownload);
    }
    // The reported id is the first missing one in lookup order. If both imgCancelDownload and
    // layoutProgress are absent, only ":id/imgCancelDownload" is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
