/*
 * Wraps the TV playback controls layout so callers get typed references to its title, time labels,
 * buttons, seek bar, loading indicator and overscan guidelines instead of looking them up by id.
 * Both inflate overloads end in bind, which looks up each required child in a fixed order and
 * either builds the binding or throws naming the first id it could not find. The view references
 * are final and set once in the private constructor, so a binding never changes which views it
 * points at.
 */
package com.devbrackets.android.exomedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.R;
import com.devbrackets.android.exomedia.util.view.TvSeekBar;

public final class ExomediaControlsTvBinding implements ViewBinding {
  /**
   * Holds the same object as exomediaControlsContainer, because bind passes the inflated root for
   * both; getRoot and the public container field are two ways to reach one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exomediaControlsContainer;

  @NonNull
  public final TextView exomediaControlsCurrentTime;

  @NonNull
  public final TextView exomediaControlsEndTime;

  @NonNull
  public final LinearLayout exomediaControlsExtraContainer;

  @NonNull
  public final ImageButton exomediaControlsNextBtn;

  /**
   * The four overscan guidelines are bound like any other child, so removing one from the layout
   * makes bind throw rather than leave the field null.
   */
  @NonNull
  public final Guideline exomediaControlsOverscanBottom;

  @NonNull
  public final Guideline exomediaControlsOverscanEnd;

  @NonNull
  public final Guideline exomediaControlsOverscanStart;

  @NonNull
  public final Guideline exomediaControlsOverscanTop;

  @NonNull
  public final ImageButton exomediaControlsPlayPauseBtn;

  @NonNull
  public final ImageButton exomediaControlsPreviousBtn;

  @NonNull
  public final TextView exomediaControlsSubTitle;

  @NonNull
  public final TextView exomediaControlsTimeSeparator;

  @NonNull
  public final TextView exomediaControlsTitle;

  @NonNull
  public final ProgressBar exomediaControlsVideoLoading;

  @NonNull
  public final TvSeekBar exomediaControlsVideoSeek;

  /**
   * Private, so a binding can only come from bind, which has already checked that each argument
   * was found and is non-null.
   */
  private ExomediaControlsTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exomediaControlsContainer,
      @NonNull TextView exomediaControlsCurrentTime, @NonNull TextView exomediaControlsEndTime,
      @NonNull LinearLayout exomediaControlsExtraContainer,
      @NonNull ImageButton exomediaControlsNextBtn,
      @NonNull Guideline exomediaControlsOverscanBottom,
      @NonNull Guideline exomediaControlsOverscanEnd,
      @NonNull Guideline exomediaControlsOverscanStart,
      @NonNull Guideline exomediaControlsOverscanTop,
      @NonNull ImageButton exomediaControlsPlayPauseBtn,
      @NonNull ImageButton exomediaControlsPreviousBtn,
      @NonNull TextView exomediaControlsSubTitle, @NonNull TextView exomediaControlsTimeSeparator,
      @NonNull TextView exomediaControlsTitle, @NonNull ProgressBar exomediaControlsVideoLoading,
      @NonNull TvSeekBar exomediaControlsVideoSeek) {
    this.rootView = rootView;
    this.exomediaControlsContainer = exomediaControlsContainer;
    this.exomediaControlsCurrentTime = exomediaControlsCurrentTime;
    this.exomediaControlsEndTime = exomediaControlsEndTime;
    this.exomediaControlsExtraContainer = exomediaControlsExtraContainer;
    this.exomediaControlsNextBtn = exomediaControlsNextBtn;
    this.exomediaControlsOverscanBottom = exomediaControlsOverscanBottom;
    this.exomediaControlsOverscanEnd = exomediaControlsOverscanEnd;
    this.exomediaControlsOverscanStart = exomediaControlsOverscanStart;
    this.exomediaControlsOverscanTop = exomediaControlsOverscanTop;
    this.exomediaControlsPlayPauseBtn = exomediaControlsPlayPauseBtn;
    this.exomediaControlsPreviousBtn = exomediaControlsPreviousBtn;
    this.exomediaControlsSubTitle = exomediaControlsSubTitle;
    this.exomediaControlsTimeSeparator = exomediaControlsTimeSeparator;
    this.exomediaControlsTitle = exomediaControlsTitle;
    this.exomediaControlsVideoLoading = exomediaControlsVideoLoading;
    this.exomediaControlsVideoSeek = exomediaControlsVideoSeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is returned unattached;
   * the caller must add getRoot() somewhere before it shows.
   */
  @NonNull
  public static ExomediaControlsTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExomediaControlsTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attach is
    // false here so inflate returns the layout's own root rather than the parent, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.exomedia_controls_tv, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from the controls layout, such as one a custom view inflated
   * itself, and binds its children without inflating again.
   */
  @NonNull
  public static ExomediaControlsTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root itself is the container, so it is cast rather than looked up; a root that is not
      // a ConstraintLayout fails here with ClassCastException before any child lookup.
      ConstraintLayout exomediaControlsContainer = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss, so the order decides which id
      // the error reports: with both the end time and the next button absent, only the end time id
      // is named.
      id = R.id.exomedia_controls_current_time;
      // findChildViewById searches the views under rootView and returns null when no child has the
      // id.
      TextView exomediaControlsCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsCurrentTime == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_end_time;
      TextView exomediaControlsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsEndTime == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_extra_container;
      LinearLayout exomediaControlsExtraContainer = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsExtraContainer == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_next_btn;
      ImageButton exomediaControlsNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsNextBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_overscan_bottom;
      Guideline exomediaControlsOverscanBottom = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsOverscanBottom == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_overscan_end;
      Guideline exomediaControlsOverscanEnd = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsOverscanEnd == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_overscan_start;
      Guideline exomediaControlsOverscanStart = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsOverscanStart == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_overscan_top;
      Guideline exomediaControlsOverscanTop = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsOverscanTop == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_play_pause_btn;
      ImageButton exomediaControlsPlayPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsPlayPauseBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_previous_btn;
      ImageButton exomediaControlsPreviousBtn = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsPreviousBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_sub_title;
      TextView exomediaControlsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsSubTitle == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_time_separator;
      TextView exomediaControlsTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsTimeSeparator == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_title;
      TextView exomediaControlsTitle = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsTitle == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_video_loading;
      ProgressBar exomediaControlsVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsVideoLoading == null) {
        break missingId;
      }

      // The seek bar must be a TvSeekBar in the layout; a plain seek bar with this id would fail
      // on assignment with ClassCastException rather than hit the null check.
      id = R.id.exomedia_controls_video_seek;
      TvSeekBar exomediaControlsVideoSeek = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsVideoSeek == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each reference passed here is non-null.
      return new ExomediaControlsTvBinding((ConstraintLayout) rootView,
          exomediaControlsContainer, exomediaControlsCurrentTime, exomediaControlsEndTime,
          exomediaControlsExtraContainer, exomediaControlsNextBtn, exomediaControlsOverscanBottom,
          exomediaControlsOverscanEnd, exomediaControlsOverscanStart, exomediaControlsOverscanTop,
          exomediaControlsPlayPauseBtn, exomediaControlsPreviousBtn, exomediaControlsSubTitle,
          exomediaControlsTimeSeparator, exomediaControlsTitle, exomediaControlsVideoLoading,
          exomediaControlsVideoSeek);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
