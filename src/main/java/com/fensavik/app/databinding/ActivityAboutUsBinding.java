/*
 * Binds the about-us layout, a LinearLayout root holding a loading indicator and a WebView, to
 * typed fields. inflate builds the view tree detached, then adds it to the parent if asked, and
 * passes it to bind. bind looks up each required child by ID and throws NullPointerException
 * naming the first one it cannot find.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;
import com.fensavik.app.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView progressBarPrivacy;

  @NonNull
  public final WebView webViewPrivacy;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after both
   * children are found.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView progressBarPrivacy, @NonNull WebView webViewPrivacy) {
    this.rootView = rootView;
    this.progressBarPrivacy = progressBarPrivacy;
    this.webViewPrivacy = webViewPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout params can be resolved, but attachment is left
    // to addView below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any missing child breaks out of this labeled block with id still holding that child's ID, so
    // the return statement is skipped.
    missingId: {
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
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, progressBarPrivacy,
          webViewPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
