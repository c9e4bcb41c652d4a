/*
 * Wraps a layout whose root is a single SurfaceView, giving callers a typed root through getRoot.
 * Both inflate overloads end in bind, which only checks for null and casts, since there are no
 * child views to look up.
 */
package com.devbrackets.android.exomedia.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devbrackets.android.exomedia.R;

public final class ExomediaSurfaceViewBinding implements ViewBinding {
  @NonNull
  private final SurfaceView rootView;

  private ExomediaSurfaceViewBinding(@NonNull SurfaceView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SurfaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExomediaSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExomediaSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach stays false so the SurfaceView itself is
    // returned, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.exomedia_surface_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExomediaSurfaceViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a message naming the argument, before the cast would fail less
    // clearly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ExomediaSurfaceViewBinding((SurfaceView) rootView);
  }
}
