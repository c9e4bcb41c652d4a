/*
 * Binds the dialog_video_upload_submit layout, whose FrameLayout root contains one required
 * FrameLayout child, layoutThankDialogBg. bind looks only that child up by id. The root itself
 * fills both rootView and layoutrootDailog, so the binding holds the same view twice under two
 * names.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class DialogVideoUploadSubmitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant of the root, found by id in bind.
   */
  @NonNull
  public final FrameLayout layoutThankDialogBg;

  /**
   * The same object as the one getRoot returns, not a separate child.
   */
  @NonNull
  public final FrameLayout layoutrootDailog;

  private DialogVideoUploadSubmitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutThankDialogBg, @NonNull FrameLayout layoutrootDailog) {
    this.rootView = rootView;
    this.layoutThankDialogBg = layoutThankDialogBg;
    this.layoutrootDailog = layoutrootDailog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoUploadSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoUploadSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached by hand only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_upload_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoUploadSubmitBinding bind(@NonNull View rootView) {
    // Looks up the required child view; the root itself doubles as layoutrootDailog.
    int id;
    missingId: {
      id = R.id.layoutThankDialogBg;
      FrameLayout layoutThankDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutThankDialogBg == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for. If the root is not a FrameLayout,
      // this cast throws ClassCastException.
      FrameLayout layoutrootDailog = (FrameLayout) rootView;

      return new DialogVideoUploadSubmitBinding((FrameLayout) rootView, layoutThankDialogBg,
          layoutrootDailog);
    }
    // Only layoutThankDialogBg can be missing here, so the message always names that id when it is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
