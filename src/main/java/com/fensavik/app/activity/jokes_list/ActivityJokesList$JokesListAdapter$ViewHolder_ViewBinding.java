/*
 * Binds the view fields of one list row's holder to the views inside that row, and clears them
 * again. The constructor looks up each field's view by id under the given source view, casts it to
 * the field's type and keeps the holder so that unbind can null the same fields later. unbind may
 * run only once: a second call finds target already null and throws.
 */
package com.fensavik.app.activity.jokes_list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensavik.app.R;

public class ActivityJokesList$JokesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityJokesList.JokesListAdapter.ViewHolder target;

  public ActivityJokesList$JokesListAdapter$ViewHolder_ViewBinding(ActivityJokesList.JokesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type; the quoted
    // field name is put into that error message.
    target.layoutItemClicked = Utils.findRequiredViewAsType(source, R.id.layoutItemClicked, "field 'layoutItemClicked'", LinearLayout.class);
    target.imgThumbDp = Utils.findRequiredViewAsType(source, R.id.imgThumbDp, "field 'imgThumbDp'", ImageView.class);
    target.txtDpTitle = Utils.findRequiredViewAsType(source, R.id.txtDpTitle, "field 'txtDpTitle'", TextView.class);
    target.txtDownloadCount = Utils.findRequiredViewAsType(source, R.id.txtDownloadCount, "field 'txtDownloadCount'", TextView.class);
    target.layoutDpThumbImgHolder = Utils.findRequiredViewAsType(source, R.id.layoutDpThumbImgHolder, "field 'layoutDpThumbImgHolder'", FrameLayout.class);
    // The field name and the id differ here (loaderlayout from loader_layout, and below natvieAd
    // from native_ad), so any renaming must keep both sides in step.
    target.loaderlayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderlayout'", LinearLayout.class);
    target.imgFav = Utils.findRequiredViewAsType(source, R.id.imgFav, "field 'imgFav'", ImageView.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", LinearLayout.class);
    target.imgDow = Utils.findRequiredViewAsType(source, R.id.imgDow, "field 'imgDow'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", LinearLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", LinearLayout.class);
    target.txtDownloading = Utils.findRequiredViewAsType(source, R.id.txtDownloading, "field 'txtDownloading'", TextView.class);
    target.natvieAd = Utils.findRequiredViewAsType(source, R.id.native_ad, "field 'natvieAd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ActivityJokesList.JokesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind stops at the check above instead
    // of running on a cleared holder.
    this.target = null;

    target.layoutItemClicked = null;
    target.imgThumbDp = null;
    target.txtDpTitle = null;
    target.txtDownloadCount = null;
    target.layoutDpThumbImgHolder = null;
    target.loaderlayout = null;
    target.imgFav = null;
    target.btnLike = null;
    target.imgDow = null;
    target.btnSave = null;
    target.btnShare = null;
    target.txtDownloading = null;
    target.natvieAd = null;
  }
}
