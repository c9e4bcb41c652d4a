/*
 * Binds the file_view layout: a CardView root holding a RelativeLayout, two ImageViews and a file
 * name TextView. inflate builds the tree and passes its root to bind. bind finds the four children
 * by id in the order iv_play, pc, rl_main, tv_fileName and returns a binding only when all exist.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;

public final class FileViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView pc;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvFileName;

  private FileViewBinding(@NonNull CardView rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView pc, @NonNull RelativeLayout rlMain, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.pc = pc;
    this.rlMain = rlMain;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied. A caller that adds the
    // root to a list container itself should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached during inflation, and attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pc;
      ImageView pc = ViewBindings.findChildViewById(rootView, id);
      if (pc == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      // The assignment casts to RelativeLayout; a different view type under rl_main throws
      // ClassCastException.
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_fileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a CardView root.
      return new FileViewBinding((CardView) rootView, ivPlay, pc, rlMain, tvFileName);
    }
    // id holds the failed lookup's id. For example, a missing tv_fileName yields "Missing required
    // view with ID: <package>:id/tv_fileName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
