/*
 * Wraps the fragment_list_fav layout, whose root is a LinearLayout, in an object that exposes its
 * RecyclerView, loader LinearLayout and TextViewCustom as final fields. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves the three children in a fixed order
 * and constructs the binding only when all are found.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public final class FragmentListFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView data;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final TextViewCustom txtMessage;

  private FragmentListFavBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView data,
      @NonNull LinearLayout loaderLayout, @NonNull TextViewCustom txtMessage) {
    this.rootView = rootView;
    this.data = data;
    this.loaderLayout = loaderLayout;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent shape the root's
    // LayoutParams; the optional attach happens afterwards.
    View root = inflater.inflate(R.layout.fragment_list_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFavBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // If data and loader_layout are found but txtMessage is not, id still holds the txtMessage id
    // when the block is left, so the message names txtMessage.
    missingId: {
      id = R.id.data;
      RecyclerView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextViewCustom txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new FragmentListFavBinding((LinearLayout) rootView, data, loaderLayout, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
