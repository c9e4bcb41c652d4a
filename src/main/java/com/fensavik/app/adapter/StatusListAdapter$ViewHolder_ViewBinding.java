/*
 * Connects a StatusListAdapter.ViewHolder to the views of one inflated status row, including the
 * frame that hosts a native ad, and later releases them. The constructor assigns each of the ten
 * fields from its resource id. unbind nulls the same fields, and a second call throws
 * IllegalStateException.
 */
package com.fensavik.app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensavik.app.R;

public class StatusListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind resets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private StatusListAdapter.ViewHolder target;

  public StatusListAdapter$ViewHolder_ViewBinding(StatusListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field
    // label. The row layout must therefore define all ten ids.
    target.layoutItemClicked = Utils.findRequiredViewAsType(source, R.id.layoutItemClicked, "field 'layoutItemClicked'", LinearLayout.class);
    target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", TextView.class);
    target.layoutDpThumbImgHolder = Utils.findRequiredViewAsType(source, R.id.layoutDpThumbImgHolder, "field 'layoutDpThumbImgHolder'", FrameLayout.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", LinearLayout.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btnCopy, "field 'btnCopy'", LinearLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", LinearLayout.class);
    target.imgfav = Utils.findRequiredViewAsType(source, R.id.imgFav, "field 'imgfav'", ImageView.class);
    target.imgdow = Utils.findRequiredViewAsType(source, R.id.imgDow, "field 'imgdow'", ImageView.class);
    target.natvieAd = Utils.findRequiredViewAsType(source, R.id.native_ad, "field 'natvieAd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StatusListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above catches any repeat call.
    this.target = null;

    target.layoutItemClicked = null;
    target.txtData = null;
    target.layoutDpThumbImgHolder = null;
    target.btnLike = null;
    target.btnSave = null;
    target.btnCopy = null;
    target.btnShare = null;
    target.imgfav = null;
    target.imgdow = null;
    target.natvieAd = null;
  }
}
