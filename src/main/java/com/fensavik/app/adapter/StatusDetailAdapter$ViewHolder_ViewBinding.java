/*
 * Connects a StatusDetailAdapter.ViewHolder to the views of one inflated row, and later releases
 * them. The constructor assigns each holder field from its resource id. unbind clears those fields
 * again, and a second call to unbind throws IllegalStateException.
 */
package com.fensavik.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensavik.app.R;

public class StatusDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how it detects a repeated call.
   */
  private StatusDetailAdapter.ViewHolder target;

  public StatusDetailAdapter$ViewHolder_ViewBinding(StatusDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field label, when source has no view with that id or the
    // view has another class. The row layout must therefore define all eight ids.
    target.layoutItemClicked = Utils.findRequiredViewAsType(source, R.id.layoutItemClicked, "field 'layoutItemClicked'", LinearLayout.class);
    target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", TextView.class);
    target.imgFav = Utils.findRequiredViewAsType(source, R.id.imgFav, "field 'imgFav'", ImageView.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", LinearLayout.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btnCopy, "field 'btnCopy'", LinearLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", LinearLayout.class);
    target.imgdow = Utils.findRequiredViewAsType(source, R.id.imgDow, "field 'imgdow'", ImageView.class);
  }

  @Override
  public void unbind() {
    StatusDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above rejects any later call.
    this.target = null;

    target.layoutItemClicked = null;
    target.txtData = null;
    target.imgFav = null;
    target.btnLike = null;
    target.btnSave = null;
    target.btnCopy = null;
    target.btnShare = null;
    target.imgdow = null;
  }
}
