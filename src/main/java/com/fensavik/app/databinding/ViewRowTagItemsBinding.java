/*
 * Binds the view_row_tag_items layout, whose root is a RelativeLayout holding one required
 * TextView with the trending_tag ID. Construction follows the same inflate, then bind, then
 * private constructor path as the other row bindings. The only lookup that can fail is
 * trending_tag.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class ViewRowTagItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind assigns the root itself here instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView trendingTag;

  private ViewRowTagItemsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull TextView trendingTag) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.trendingTag = trendingTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowTagItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRowTagItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_row_tag_items, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRowTagItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only a cast, no lookup, so it can't break out of the block; a root that isn't a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.trending_tag;
      // Searches descendants only; a missing trending_tag breaks to the throw below.
      TextView trendingTag = ViewBindings.findChildViewById(rootView, id);
      if (trendingTag == null) {
        break missingId;
      }

      return new ViewRowTagItemsBinding((RelativeLayout) rootView, rlMain, trendingTag);
    }
    // Reached only when trending_tag is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
