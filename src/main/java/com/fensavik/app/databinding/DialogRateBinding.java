/*
 * Binds the dialog_rate layout, a LinearLayout root with two Button children, btnLater and
 * btnRatenow. inflate creates the tree and hands its root to bind, which looks both buttons up by
 * id and builds the binding only when both exist.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnRatenow;

  private DialogRateBinding(@NonNull LinearLayout rootView, @NonNull Button btnLater,
      @NonNull Button btnRatenow) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnRatenow = btnRatenow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // The resource root's layout_ attributes are ignored when no parent is given. The caller
    // attaches getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_ratenow;
      Button btnRatenow = ViewBindings.findChildViewById(rootView, id);
      if (btnRatenow == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new DialogRateBinding((LinearLayout) rootView, btnLater, btnRatenow);
    }
    // The name comes from whichever id was assigned last before the break. For example, a missing
    // btn_ratenow gives "<package>:id/btn_ratenow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
