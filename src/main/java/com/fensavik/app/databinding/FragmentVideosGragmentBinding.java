/*
 * Exposes the views of the fragment_videos_gragment layout, a Button, a RecyclerView, a
 * SwipeRefreshLayout and a TextView under a RelativeLayout root, through a binding object. Callers
 * inflate through either inflate overload or hand an existing view to bind. Both paths end in
 * bind, which checks each child before the private constructor runs, so the final fields are never
 * null.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class FragmentVideosGragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button grantpermission11;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tvNoResult;

  private FragmentVideosGragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button grantpermission11, @NonNull RecyclerView rvFileList,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.grantpermission11 = grantpermission11;
    this.rvFileList = rvFileList;
    this.swiperefresh = swiperefresh;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosGragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so the root is neither attached nor given LayoutParams by a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosGragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_videos_gragment, parent, false);
    // Attaching here rather than in the inflater means root, not parent, reaches bind; a true flag
    // with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosGragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.grantpermission11;
      Button grantpermission11 = ViewBindings.findChildViewById(rootView, id);
      if (grantpermission11 == null) {
        break missingId;
      }

      id = R.id.rv_fileList;
      RecyclerView rvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvFileList == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // tv_NoResult is checked last, so its absence is reported only when the three earlier views
      // exist.
      id = R.id.tv_NoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root cast fails if the layout's
      // top view is not a RelativeLayout.
      return new FragmentVideosGragmentBinding((RelativeLayout) rootView, grantpermission11,
          rvFileList, swiperefresh, tvNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
