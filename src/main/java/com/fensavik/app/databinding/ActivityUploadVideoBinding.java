/*
 * Gives typed access to the views of the activity_upload_video layout, so callers can reach them
 * without repeated id lookups. Callers either use an inflate overload, which inflates the layout
 * and hands its root to bind, or call bind on a root they already hold. bind looks up thirteen
 * child views by id and throws at the first one it cannot find. Otherwise it passes all of them to
 * the private constructor. Every field is final and set once, and the root is reached through
 * getRoot.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;
import com.fensavik.app.utility.EditTextCustom;
import com.fensavik.app.utility.TextViewCustom;

public final class ActivityUploadVideoBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and returned by getRoot. bind casts the view it receives
   * to LinearLayout, so a layout whose root is any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.Ad_Layout, with the underscore dropped in the field name. Like every public
   * field here it is non-null in a constructed instance, because bind throws before calling the
   * constructor if any lookup comes back empty.
   */
  @NonNull
  public final LinearLayout AdLayout;

  @NonNull
  public final EditTextCustom edtEmail;

  @NonNull
  public final EditTextCustom edtUserName;

  @NonNull
  public final EditTextCustom edtVideoTitle;

  @NonNull
  public final ImageView imgCancelUpload;

  @NonNull
  public final FrameLayout layoutBtnAddVideo;

  @NonNull
  public final FrameLayout layoutBtnUpload;

  @NonNull
  public final LinearLayout layoutProgressUpload;

  @NonNull
  public final FrameLayout layoutSelectBg;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final TextViewCustom txtAddVideoUpload;

  @NonNull
  public final TextView txtUploadingTitle;

  @NonNull
  public final TextView txtWarningMsgUpload;

  /**
   * Private, so instances only come from bind, which has already checked each view; the
   * constructor itself only stores its arguments.
   */
  private ActivityUploadVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AdLayout, @NonNull EditTextCustom edtEmail,
      @NonNull EditTextCustom edtUserName, @NonNull EditTextCustom edtVideoTitle,
      @NonNull ImageView imgCancelUpload, @NonNull FrameLayout layoutBtnAddVideo,
      @NonNull FrameLayout layoutBtnUpload, @NonNull LinearLayout layoutProgressUpload,
      @NonNull FrameLayout layoutSelectBg, @NonNull ProgressBar progressBarDownload,
      @NonNull TextViewCustom txtAddVideoUpload, @NonNull TextView txtUploadingTitle,
      @NonNull TextView txtWarningMsgUpload) {
    this.rootView = rootView;
    this.AdLayout = AdLayout;
    this.edtEmail = edtEmail;
    this.edtUserName = edtUserName;
    this.edtVideoTitle = edtVideoTitle;
    this.imgCancelUpload = imgCancelUpload;
    this.layoutBtnAddVideo = layoutBtnAddVideo;
    this.layoutBtnUpload = layoutBtnUpload;
    this.layoutProgressUpload = layoutProgressUpload;
    this.layoutSelectBg = layoutSelectBg;
    this.progressBarDownload = progressBarDownload;
    this.txtAddVideoUpload = txtAddVideoUpload;
    this.txtUploadingTitle = txtUploadingTitle;
    this.txtWarningMsgUpload = txtWarningMsgUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere, for example with setContentView.
   */
  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root receives layout params suited to it, and
   * attach is always false. Attaching is done here with addView, so attachToParent true with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so when several views are missing the exception names only
   * the first: Ad_Layout before edtEmail, and so on down the list.
   */
  @NonNull
  public static ActivityUploadVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the return and lands on the throw below, with id still holding the lookup
    // that failed; reaching the return means all thirteen views were found.
    missingId: {
      id = R.id.Ad_Layout;
      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException and never reaches the null check, so only a truly absent id produces
      // the missing-view message.
      LinearLayout AdLayout = ViewBindings.findChildViewById(rootView, id);
      if (AdLayout == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditTextCustom edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditTextCustom edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.edtVideoTitle;
      EditTextCustom edtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtVideoTitle == null) {
        break missingId;
      }

      id = R.id.imgCancelUpload;
      ImageView imgCancelUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelUpload == null) {
        break missingId;
      }

      id = R.id.layoutBtnAddVideo;
      FrameLayout layoutBtnAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAddVideo == null) {
        break missingId;
      }

      id = R.id.layoutBtnUpload;
      FrameLayout layoutBtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnUpload == null) {
        break missingId;
      }

      id = R.id.layoutProgressUpload;
      LinearLayout layoutProgressUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressUpload == null) {
        break missingId;
      }

      id = R.id.layoutSelectBg;
      FrameLayout layoutSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectBg == null) {
        break missingId;
      }

      id = R.id.progressBarDownload;
      ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.txtAddVideoUpload;
      TextViewCustom txtAddVideoUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtAddVideoUpload == null) {
        break missingId;
      }

      id = R.id.txtUploadingTitle;
      TextView txtUploadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadingTitle == null) {
        break missingId;
      }

      id = R.id.txtWarningMsgUpload;
      TextView txtWarningMsgUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningMsgUpload == null) {
        break missingId;
      }

      return new ActivityUploadVideoBinding((LinearLayout) rootView, AdLayout, edtEmail, edtUserName,
          edtVideoTitle, imgCancelUpload, layoutBtnAddVideo, layoutBtnUpload, layoutProgressUpload,
          layoutSelectBg, progressBarDownload, txtAddVideoUpload, txtUploadingTitle,
          txtWarningMsgUpload);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
