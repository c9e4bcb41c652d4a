/*
 * Binds the whatsappviewbinding layout, a RelativeLayout root with six required descendants: three
 * RelativeLayouts, two ImageViews and a TextView. Instances come from inflate or bind, and bind
 * checks every ID before the private constructor runs. Unlike the tag-items binding, rlMain here
 * is looked up by the rl_main ID among the descendants rather than taken from the root itself.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class WhatsappviewbindingBinding implements ViewBinding {
  /**
   * The layout root, distinct from the descendant rlMain and RLM fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name matches the resource ID RLM exactly, so its casing differs from the other fields.
   */
  @NonNull
  public final RelativeLayout RLM;

  @NonNull
  public final RelativeLayout imageRelative;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView pcw;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvDownload;

  /**
   * Private; reached only from bind once all six views are known to be non-null.
   */
  private WhatsappviewbindingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RLM,
      @NonNull RelativeLayout imageRelative, @NonNull ImageView ivPlay, @NonNull ImageView pcw,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.RLM = RLM;
    this.imageRelative = imageRelative;
    this.ivPlay = ivPlay;
    this.pcw = pcw;
    this.rlMain = rlMain;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsappviewbindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsappviewbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is the layout root; attaching, if requested,
    // follows.
    View root = inflater.inflate(R.layout.whatsappviewbinding, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsappviewbindingBinding bind(@NonNull View rootView) {
    // Keeps the current ID so the throw can name the view that was not found.
    int id;
    missingId: {
      id = R.id.RLM;
      // Lookups cover descendants only. A null result breaks out, and a view of the wrong class
      // throws ClassCastException.
      RelativeLayout RLM = ViewBindings.findChildViewById(rootView, id);
      if (RLM == null) {
        break missingId;
      }

      id = R.id.image_relative;
      RelativeLayout imageRelative = ViewBindings.findChildViewById(rootView, id);
      if (imageRelative == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pcw;
      ImageView pcw = ViewBindings.findChildViewById(rootView, id);
      if (pcw == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // Resolved as a descendant, so the layout needs a separate element with rl_main beneath the
      // root.
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout.
      return new WhatsappviewbindingBinding((RelativeLayout) rootView, RLM, imageRelative, ivPlay,
          pcw, rlMain, tvDownload);
    }
    // Reached only through a break. The message names the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
