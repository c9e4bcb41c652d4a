/*
 * Wires the eight view fields of a DpListAdapter row holder to the views in its row layout, and
 * clears them again on unbind. The constructor must run before the holder's fields are read, and
 * unbind may run only once per binding.
 */
package com.fensavik.app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensavik.app.R;

public class DpListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DpListAdapter.ViewHolder target;

  public DpListAdapter$ViewHolder_ViewBinding(DpListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent under the source view or the view is not of the
    // stated type; the quoted field name appears in that error.
    target.layoutItemClicked = Utils.findRequiredViewAsType(source, R.id.layoutItemClicked, "field 'layoutItemClicked'", LinearLayout.class);
    target.btnfav = Utils.findRequiredViewAsType(source, R.id.btnFav, "field 'btnfav'", LinearLayout.class);
    target.imgfav = Utils.findRequiredViewAsType(source, R.id.imgFav, "field 'imgfav'", ImageView.class);
    target.imgThumbDp = Utils.findRequiredViewAsType(source, R.id.imgThumbDp, "field 'imgThumbDp'", ImageView.class);
    target.txtDpTitle = Utils.findRequiredViewAsType(source, R.id.txtDpTitle, "field 'txtDpTitle'", TextView.class);
    target.txtDownloadCount = Utils.findRequiredViewAsType(source, R.id.txtDownloadCount, "field 'txtDownloadCount'", TextView.class);
    target.layoutDpThumbImgHolder = Utils.findRequiredViewAsType(source, R.id.layoutDpThumbImgHolder, "field 'layoutDpThumbImgHolder'", FrameLayout.class);
    target.loaderlayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderlayout'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field is cleared before the views are nulled, so a second call
    // sees null and throws instead of working on a released holder.
    DpListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItemClicked = null;
    target.btnfav = null;
    target.imgfav = null;
    target.imgThumbDp = null;
    target.txtDpTitle = null;
    target.txtDownloadCount = null;
    target.layoutDpThumbImgHolder = null;
    target.loaderlayout = null;
  }
}
