/*
 * Holds typed references to the views of the custom_dialog_layout resource: a FrameLayout root,
 * title and description texts, two text buttons and a LinearLayout container. Both inflate
 * overloads end in bind, and callers that already hold an inflated root can call bind directly.
 * bind resolves every child by id and builds the instance only when all five are found. The fields
 * are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class CustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final LinearLayout linearAdsBanner;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private CustomDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull LinearLayout linearAdsBanner,
      @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.linearAdsBanner = linearAdsBanner;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the resource are not applied, so use
    // the three-argument form with a parent when those sizes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is always inflated unattached, so the parent only supplies layout parameters
    // and attaching is done by hand below. Passing attachToParent as true requires a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.linearAdsBanner;
      LinearLayout linearAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (linearAdsBanner == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the bound root to be a
      // FrameLayout, otherwise a ClassCastException is thrown.
      return new CustomDialogLayoutBinding((FrameLayout) rootView, btnNegative, btnPositive,
          linearAdsBanner, textDesc, textTitle);
    }
    // id still holds the id whose lookup failed. For example, a layout lacking btnPositive
    // produces "Missing required view with ID: <package>:id/btnPositive", using the
    // package:type/entry form of the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
