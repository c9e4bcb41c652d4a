/*
 * Binds each view in one row of the jokes search list to its ViewHolder field, and later releases
 * those fields. The constructor looks up every required view by id in the row's root view and
 * casts it to the field's type. unbind() drops the holder and nulls the same twelve fields. A
 * second unbind() throws, so each binding can be cleared once.
 */
package com.fensavik.app.activity.search_result;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensavik.app.R;

public class SearchResultJokes$JokesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; null once unbind() has run, which is how a repeated
   * unbind is detected.
   */
  private SearchResultJokes.JokesListAdapter.ViewHolder target;

  @UiThread
  public SearchResultJokes$JokesListAdapter$ViewHolder_ViewBinding(
      SearchResultJokes.JokesListAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails when the id is absent from the row layout or has
    // another type; the quoted field name is the text it reports in that error.
    target.layoutItemClicked = Utils.findRequiredViewAsType(source, R.id.layoutItemClicked, "field 'layoutItemClicked'", LinearLayout.class);
    target.imgThumbDp = Utils.findRequiredViewAsType(source, R.id.imgThumbDp, "field 'imgThumbDp'", ImageView.class);
    target.txtDpTitle = Utils.findRequiredViewAsType(source, R.id.txtDpTitle, "field 'txtDpTitle'", TextView.class);
    target.txtDownloadCount = Utils.findRequiredViewAsType(source, R.id.txtDownloadCount, "field 'txtDownloadCount'", TextView.class);
    target.layoutDpThumbImgHolder = Utils.findRequiredViewAsType(source, R.id.layoutDpThumbImgHolder, "field 'layoutDpThumbImgHolder'", FrameLayout.class);
    // The layout id loader_layout feeds the field named loaderlayout, so renaming either side
    // needs both this line and the unbind line changed.
    target.loaderlayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderlayout'", LinearLayout.class);
    target.imgFav = Utils.findRequiredViewAsType(source, R.id.imgFav, "field 'imgFav'", ImageView.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", LinearLayout.class);
    target.imgDow = Utils.findRequiredViewAsType(source, R.id.imgDow, "field 'imgDow'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", LinearLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", LinearLayout.class);
    target.txtDownloading = Utils.findRequiredViewAsType(source, R.id.txtDownloading, "field 'txtDownloading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultJokes.JokesListAdapter.ViewHolder target = this.target;
    // Reading the field into a local first lets the null check and the clearing below work on one
    // value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
  }
}
