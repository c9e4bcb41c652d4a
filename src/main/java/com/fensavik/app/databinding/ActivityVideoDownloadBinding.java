/*
 * Binds the activity_video_download layout: a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and a TextViewCustom. inflate produces the layout and forwards its root to
 * bind. bind looks up the three views in order and throws, naming the first one missing, or else
 * builds an instance with all fields set.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public final class ActivityVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshVideo;

  @NonNull
  public final TextViewCustom txtMessage;

  private ActivityVideoDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewVideo, @NonNull SwipeRefreshLayout swipeToRefreshVideo,
      @NonNull TextViewCustom txtMessage) {
    this.rootView = rootView;
    this.recyclerViewVideo = recyclerViewVideo;
    this.swipeToRefreshVideo = swipeToRefreshVideo;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then attaches the root itself through addView, so parent must
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failed lookup. For example, if swipeToRefreshVideo is absent, the
    // message names that id and txtMessage is never searched.
    missingId: {
      id = R.id.recyclerViewVideo;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshVideo;
      SwipeRefreshLayout swipeToRefreshVideo = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshVideo == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextViewCustom txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only here, after all three lookups, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new ActivityVideoDownloadBinding((LinearLayout) rootView, recyclerViewVideo,
          swipeToRefreshVideo, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
