/*
 * Wraps the view_row_relatedvideo layout in an object exposing its eleven required descendant
 * views as final typed fields. Control always runs inflate, then bind, then the private
 * constructor, and bind validates every view before anything is built. Five of the views come in
 * pairs, each name also appearing with a Dp suffix, and bind requires both members of every pair.
 * getRoot returns the LinearLayout root the lookups started from.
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

public final class ViewRowRelatedvideoBinding implements ViewBinding {
  /**
   * The view all lookups start from, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once construction succeeds, so callers can use them
   * without null checks.
   */
  @NonNull
  public final LinearLayout btnDetail;

  @NonNull
  public final LinearLayout btnDetailDp;

  @NonNull
  public final ImageView imgThumbVideo;

  @NonNull
  public final ImageView imgThumbVideoDp;

  @NonNull
  public final LinearLayout layoutItemClicked;

  @NonNull
  public final FrameLayout layoutVideoThumbImgHolder;

  @NonNull
  public final FrameLayout layoutVideoThumbImgHolderDp;

  @NonNull
  public final TextView txtDownloadCount;

  @NonNull
  public final TextView txtDownloadCountDp;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final TextView txtVideoTitleDp;

  /**
   * Private constructor. The argument order must match the call in bind exactly, since several
   * parameters share a type and a swap would compile.
   */
  private ViewRowRelatedvideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDetail, @NonNull LinearLayout btnDetailDp,
      @NonNull ImageView imgThumbVideo, @NonNull ImageView imgThumbVideoDp,
      @NonNull LinearLayout layoutItemClicked,
      @NonNull FrameLayout layoutVideoThumbImgHolder,
      @NonNull FrameLayout layoutVideoThumbImgHolderDp, @NonNull TextView txtDownloadCount,
      @NonNull TextView txtDownloadCountDp, @NonNull TextView txtVideoTitle,
      @NonNull TextView txtVideoTitleDp) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnDetailDp = btnDetailDp;
    this.imgThumbVideo = imgThumbVideo;
    this.imgThumbVideoDp = imgThumbVideoDp;
    this.layoutItemClicked = layoutItemClicked;
    this.layoutVideoThumbImgHolder = layoutVideoThumbImgHolder;
    this.layoutVideoThumbImgHolderDp = layoutVideoThumbImgHolderDp;
    this.txtDownloadCount = txtDownloadCount;
    this.txtDownloadCountDp = txtDownloadCountDp;
    this.txtVideoTitle = txtVideoTitle;
    this.txtVideoTitleDp = txtVideoTitleDp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowRelatedvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRowRelatedvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned View as the layout root. With true, the inflater would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.view_row_relatedvideo, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. parent must be non-null whenever this flag is
      // true.
      parent.addView(root);
    }
    // The same root is handed to bind whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ViewRowRelatedvideoBinding bind(@NonNull View rootView) {
    // Last ID tried. After a break it identifies the view that could not be found.
    int id;
    // A single exit path for every failed lookup: any null breaks here and skips the constructor.
    missingId: {
      id = R.id.btnDetail;
      // The lookup covers only descendants of rootView. The result's static type comes from the
      // assignment target, so a view of another class under this ID throws ClassCastException.
      LinearLayout btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnDetailDp;
      LinearLayout btnDetailDp = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailDp == null) {
        break missingId;
      }

      id = R.id.imgThumbVideo;
      ImageView imgThumbVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbVideo == null) {
        break missingId;
      }

      id = R.id.imgThumbVideoDp;
      ImageView imgThumbVideoDp = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbVideoDp == null) {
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

      id = R.id.layoutVideoThumbImgHolderDp;
      FrameLayout layoutVideoThumbImgHolderDp = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoThumbImgHolderDp == null) {
        break missingId;
      }

      id = R.id.txtDownloadCount;
      TextView txtDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadCount == null) {
        break missingId;
      }

      id = R.id.txtDownloadCountDp;
      TextView txtDownloadCountDp = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadCountDp == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      // This is the last check. Passing it means all eleven views were found, so the constructor
      // below gets no nulls.
      id = R.id.txtVideoTitleDp;
      TextView txtVideoTitleDp = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitleDp == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a LinearLayout; a different root
      // class fails here rather than in the constructor.
      return new ViewRowRelatedvideoBinding((LinearLayout) rootView, btnDetail, btnDetailDp,
          imgThumbVideo, imgThumbVideoDp, layoutItemClicked, layoutVideoThumbImgHolder,
          layoutVideoThumbImgHolderDp, txtDownloadCount, txtDownloadCountDp, txtVideoTitle,
          txtVideoTitleDp);
    }
    // getResourceName converts the integer ID back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException carrying that name, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
