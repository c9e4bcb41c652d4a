/*
 * Binds the exo_playback_control_view layout, a RelativeLayout root with play, pause, replay and
 * share ImageViews, position and duration texts, a DefaultTimeBar from ExoPlayer's UI library, a
 * LinearLayout and a SimpleArcLoader. inflate creates the tree and passes its root to bind. bind
 * checks eleven ids one after another and builds the binding only if all are found. Eight ids come
 * from the app's R class and three from the ExoPlayer library's R class, so the layout must
 * declare each under the matching resource package.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.fensavik.app.R;
import com.fensavik.app.simpleloader.SimpleArcLoader;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the app's own exo_controller id.
   */
  @NonNull
  public final ImageView exoController;

  /**
   * Found under the library's exo_duration id, not an app id of the same name.
   */
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * A DefaultTimeBar from ExoPlayer's UI library, found under the library's exo_progress id.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoReplay;

  @NonNull
  public final ImageView exoShareFacebook;

  @NonNull
  public final ImageView exoShareWhatsapp;

  /**
   * The LinearLayout found under linear_layout_exo_replay.
   */
  @NonNull
  public final LinearLayout linearLayoutExoReplay;

  /**
   * The view found under simple_arc_loader_exo; this class only stores it.
   */
  @NonNull
  public final SimpleArcLoader simpleArcLoaderExo;

  private ExoPlaybackControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exoController, @NonNull TextView exoDuration, @NonNull ImageView exoPause,
      @NonNull ImageView exoPlay, @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView exoReplay, @NonNull ImageView exoShareFacebook,
      @NonNull ImageView exoShareWhatsapp, @NonNull LinearLayout linearLayoutExoReplay,
      @NonNull SimpleArcLoader simpleArcLoaderExo) {
    this.rootView = rootView;
    this.exoController = exoController;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoReplay = exoReplay;
    this.exoShareFacebook = exoShareFacebook;
    this.exoShareWhatsapp = exoShareWhatsapp;
    this.linearLayoutExoReplay = linearLayoutExoReplay;
    this.simpleArcLoaderExo = simpleArcLoaderExo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching stays under this method's control. Setting
    // attachToParent to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.exo_controller;
      ImageView exoController = ViewBindings.findChildViewById(rootView, id);
      if (exoController == null) {
        break missingId;
      }

      // This id is taken from the library's resources. An element declared with an app-defined
      // exo_duration id would resolve to a different number and fail this lookup.
      id = com.google.android.exoplayer2.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_progress;
      // The assignment casts to DefaultTimeBar, so another view type under this id throws
      // ClassCastException.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_replay;
      ImageView exoReplay = ViewBindings.findChildViewById(rootView, id);
      if (exoReplay == null) {
        break missingId;
      }

      id = R.id.exo_share_facebook;
      ImageView exoShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (exoShareFacebook == null) {
        break missingId;
      }

      id = R.id.exo_share_whatsapp;
      ImageView exoShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (exoShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.linear_layout_exo_replay;
      LinearLayout linearLayoutExoReplay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExoReplay == null) {
        break missingId;
      }

      id = R.id.simple_arc_loader_exo;
      // Last in the lookup order, so it is reported only when all ten earlier views exist.
      SimpleArcLoader simpleArcLoaderExo = ViewBindings.findChildViewById(rootView, id);
      if (simpleArcLoaderExo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ExoPlaybackControlViewBinding((RelativeLayout) rootView, exoController,
          exoDuration, exoPause, exoPlay, exoPosition, exoProgress, exoReplay, exoShareFacebook,
          exoShareWhatsapp, linearLayoutExoReplay, simpleArcLoaderExo);
    }
    // The resource name includes its package, so a missing library id is reported under the
    // library's package rather than the app's. For example, an absent exo_position gives "<library
    // package>:id/exo_position".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
