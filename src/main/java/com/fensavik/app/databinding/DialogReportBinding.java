/*
 * Binds the dialog_report layout: a LinearLayout root containing a RadioGroup, a message input and
 * cancel and submit text buttons. inflate builds the tree and passes its root to bind, which
 * fetches the four children by id and returns a binding only if all are present. Otherwise it
 * throws with the name of the first missing id, in the order btn_cancel, btn_submit,
 * edtMessageReport, radioGroupReport.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edtMessageReport;

  @NonNull
  public final RadioGroup radioGroupReport;

  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull EditText edtMessageReport,
      @NonNull RadioGroup radioGroupReport) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtMessageReport = edtMessageReport;
    this.radioGroupReport = radioGroupReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes in the resource have no effect until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attaching happens only through addView below. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtMessageReport;
      EditText edtMessageReport = ViewBindings.findChildViewById(rootView, id);
      if (edtMessageReport == null) {
        break missingId;
      }

      id = R.id.radioGroupReport;
      // The assignment casts to RadioGroup. A view with this id of another type throws
      // ClassCastException rather than producing the missing-view message.
      RadioGroup radioGroupReport = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReport == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast.
      return new DialogReportBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          edtMessageReport, radioGroupReport);
    }
    // For example, if only radioGroupReport is absent, every earlier lookup passed and the message
    // names ":id/radioGroupReport".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
