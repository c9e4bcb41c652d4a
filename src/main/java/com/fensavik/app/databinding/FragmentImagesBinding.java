/*
 * Holds typed references to the views of the fragment_images layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up the button, the text view, the RecyclerView and the SwipeRefreshLayout by id, and only
 * then calls the private constructor; bind can also be called on a view inflated elsewhere. Every
 * public field is final and set once, so an existing binding always holds all four views.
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

public final class FragmentImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button grantpermission11;

  @NonNull
  public final TextView noresultfound;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentImagesBinding(@NonNull RelativeLayout rootView, @NonNull Button grantpermission11,
      @NonNull TextView noresultfound, @NonNull RecyclerView rvFileList,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.grantpermission11 = grantpermission11;
    this.noresultfound = noresultfound;
    this.rvFileList = rvFileList;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes get no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root itself, not
    // parent, and bind searches the right tree; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_images, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.grantpermission11;
      Button grantpermission11 = ViewBindings.findChildViewById(rootView, id);
      if (grantpermission11 == null) {
        break missingId;
      }

      id = R.id.noresultfound;
      TextView noresultfound = ViewBindings.findChildViewById(rootView, id);
      if (noresultfound == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout; each lookup above
      // does the same when its id matches a view of another type.
      return new FragmentImagesBinding((RelativeLayout) rootView, grantpermission11, noresultfound,
          rvFileList, swiperefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
