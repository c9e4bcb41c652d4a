/*
 * Wraps the dialog_feedback layout: a LinearLayout root holding name, email and message input
 * fields and cancel and submit text buttons. inflate produces the view tree and passes its root to
 * bind, which finds each child by id and stores them in public final fields. The instance is
 * created only if every lookup succeeds, and a missing view ends the call with an exception naming
 * its id.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edtEmailFeedBack;

  @NonNull
  public final EditText edtMessageFeedback;

  @NonNull
  public final EditText edtNameFeedBack;

  private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull EditText edtEmailFeedBack,
      @NonNull EditText edtMessageFeedback, @NonNull EditText edtNameFeedBack) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtEmailFeedBack = edtEmailFeedBack;
    this.edtMessageFeedback = edtMessageFeedback;
    this.edtNameFeedBack = edtNameFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the resource are dropped and the caller
    // must attach the returned getRoot view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps this method in control of attaching, so the parent
    // is used only for layout parameters unless attachToParent is true. That case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The generic lookup casts on assignment, so a view with this id that is not a TextView
      // throws ClassCastException rather than reaching the missing-view message.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtEmailFeedBack;
      EditText edtEmailFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailFeedBack == null) {
        break missingId;
      }

      id = R.id.edtMessageFeedback;
      EditText edtMessageFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtMessageFeedback == null) {
        break missingId;
      }

      id = R.id.edtNameFeedBack;
      EditText edtNameFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (edtNameFeedBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogFeedbackBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          edtEmailFeedBack, edtMessageFeedback, edtNameFeedBack);
    }
    // If, say, the email field is absent, id equals R.id.edtEmailFeedBack here and the message
    // ends in ":id/edtEmailFeedBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
