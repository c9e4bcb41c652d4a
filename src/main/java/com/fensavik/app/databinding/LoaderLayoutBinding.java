/*
 * Binds the loader_layout layout, whose RelativeLayout root contains a LinearLayout, a TextView
 * and a SimpleArcLoader view from the app's simpleloader package. Inflating creates the root, and
 * bind resolves those three children in order, throwing on the first id it cannot find.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;
import com.fensavik.app.simpleloader.SimpleArcLoader;

public final class LoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SimpleArcLoader, so a view of another class under R.id.loader makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final SimpleArcLoader loader;

  @NonNull
  public final TextView loadertext;

  @NonNull
  public final LinearLayout window;

  private LoaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull SimpleArcLoader loader,
      @NonNull TextView loadertext, @NonNull LinearLayout window) {
    this.rootView = rootView;
    this.loader = loader;
    this.loadertext = loadertext;
    this.window = window;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the RelativeLayout root rather than the parent. The parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.loader_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.loader;
      SimpleArcLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadertext;
      TextView loadertext = ViewBindings.findChildViewById(rootView, id);
      if (loadertext == null) {
        break missingId;
      }

      id = R.id.window;
      LinearLayout window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot returns.
      return new LoaderLayoutBinding((RelativeLayout) rootView, loader, loadertext, window);
    }
    // With only three lookups, id here is R.id.loader, R.id.loadertext or R.id.window, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
