/*
 * Binds the activity_status_detail layout, a RelativeLayout root with two required children: an ad
 * container and a toolbar. inflate builds the tree and hands it to bind. bind checks Ad_Layout
 * first and then toolbar, and either returns a binding that holds both or throws a
 * NullPointerException naming whichever one was missing first.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class ActivityStatusDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AdLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityStatusDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.AdLayout = AdLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_status_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id values are shared across layouts, so this same Ad_Layout id also appears in other
      // bindings. Each lookup searches only under the given rootView, so the results do not mix.
      id = R.id.Ad_Layout;
      LinearLayout AdLayout = ViewBindings.findChildViewById(rootView, id);
      if (AdLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityStatusDetailBinding((RelativeLayout) rootView, AdLayout, toolbar);
    }
    // If both views are absent, only Ad_Layout is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
