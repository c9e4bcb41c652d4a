/*
 * Provides typed references to the views of the activity_video_player layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and delegate to bind. bind finds eight
 * child views by id in declaration order and throws on the first one absent; otherwise it passes
 * them to the private constructor. vpView is the platform android.widget.VideoView, and appbar is
 * an AppBarLayout from the Material components library.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fensavik.app.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * fabDownload and fabShare are typed as LinearLayout, so the layout elements with these ids must
   * be LinearLayout or a subclass, or the lookups in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout fabDownload;

  @NonNull
  public final LinearLayout fabShare;

  @NonNull
  public final ImageView imShare;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Platform VideoView, an unrelated type to the ExoMedia VideoView in ActivityVideoDetailBinding,
   * so calls written against one class do not carry over to the other.
   */
  @NonNull
  public final VideoView vpView;

  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout fabDownload,
      @NonNull LinearLayout fabShare, @NonNull ImageView imShare,
      @NonNull RelativeLayout rlButtons, @NonNull Toolbar toolbar, @NonNull VideoView vpView) {
    this.rootView = rootView;
    this.adView = adView;
    this.appbar = appbar;
    this.fabDownload = fabDownload;
    this.fabShare = fabShare;
    this.imShare = imShare;
    this.rlButtons = rlButtons;
    this.toolbar = toolbar;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in the inflater call and is performed afterwards with addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If, say, rl_buttons is missing, the break leaves id at R.id.rl_buttons. The toolbar and
    // vp_view lookups are then skipped, and the throw below reports that name.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fabDownload;
      LinearLayout fabDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabDownload == null) {
        break missingId;
      }

      id = R.id.fabShare;
      LinearLayout fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.imShare;
      ImageView imShare = ViewBindings.findChildViewById(rootView, id);
      if (imShare == null) {
        break missingId;
      }

      id = R.id.rl_buttons;
      RelativeLayout rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_view;
      VideoView vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, adView, appbar, fabDownload,
          fabShare, imShare, rlButtons, toolbar, vpView);
    }
    // getResourceName maps the failed int id to its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
