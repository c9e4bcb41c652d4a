/*
 * Wraps the item_list layout, a FrameLayout holding one required view, txt_vp_item_list, exposed
 * as txtVpItemList. Both inflate overloads delegate to bind, which fails with the view's resource
 * name if that view is absent.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtVpItemList;

  private ItemListBinding(@NonNull FrameLayout rootView, @NonNull TextView txtVpItemList) {
    this.rootView = rootView;
    this.txtVpItemList = txtVpItemList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root comes back; the manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_vp_item_list;
      TextView txtVpItemList = ViewBindings.findChildViewById(rootView, id);
      if (txtVpItemList == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemListBinding((FrameLayout) rootView, txtVpItemList);
    }
    // Only one id is checked, so this message can only name txt_vp_item_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
