/*
 * Binds the activity_privacy_policy_accept layout, whose root is a LinearLayout, to typed
 * references for its accept button, its loading indicator and its web view. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id in a fixed
 * order, then either returns a binding that holds all of them or throws an exception naming the
 * first id it could not find.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;
import com.fensavik.app.R;

public final class ActivityPrivacyPolicyAcceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAcceptPrivacy;

  @NonNull
  public final AVLoadingIndicatorView progressBarPrivacy;

  @NonNull
  public final WebView webViewPrivacy;

  /**
   * Private, so instances come only from bind, which passes this constructor nothing it has not
   * already checked for null.
   */
  private ActivityPrivacyPolicyAcceptBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAcceptPrivacy, @NonNull AVLoadingIndicatorView progressBarPrivacy,
      @NonNull WebView webViewPrivacy) {
    this.rootView = rootView;
    this.btnAcceptPrivacy = btnAcceptPrivacy;
    this.progressBarPrivacy = progressBarPrivacy;
    this.webViewPrivacy = webViewPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the view. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_privacy_policy_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyAcceptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAcceptPrivacy;
      Button btnAcceptPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPrivacy == null) {
        break missingId;
      }

      id = R.id.progressBarPrivacy;
      AVLoadingIndicatorView progressBarPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPrivacy == null) {
        break missingId;
      }

      id = R.id.webViewPrivacy;
      WebView webViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (webViewPrivacy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPrivacyPolicyAcceptBinding((LinearLayout) rootView, btnAcceptPrivacy,
          progressBarPrivacy, webViewPrivacy);
    }
    // getResourceName turns the stored int id into its full resource name, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
