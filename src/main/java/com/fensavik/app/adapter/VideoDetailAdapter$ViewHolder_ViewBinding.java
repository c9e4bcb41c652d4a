/*
 * Fills the view fields of a VideoDetailAdapter.ViewHolder from a row's view tree and later clears
 * them. The constructor looks up each id under the source view and fails if a required view is
 * missing or has the wrong type, so the row layout must contain all eleven ids. unbind nulls the
 * same fields and may run only once per binding.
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

public class VideoDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which holder to clear; it is set to null once the fields are cleared.
   */
  private VideoDetailAdapter.ViewHolder target;

  public VideoDetailAdapter$ViewHolder_ViewBinding(VideoDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutItemClicked = Utils.findRequiredViewAsType(source, R.id.layoutItemClicked, "field 'layoutItemClicked'", LinearLayout.class);
    target.imgThumbVideo = Utils.findRequiredViewAsType(source, R.id.imgThumbVideo, "field 'imgThumbVideo'", ImageView.class);
    target.txtVideoTitle = Utils.findRequiredViewAsType(source, R.id.txtVideoTitle, "field 'txtVideoTitle'", TextView.class);
    target.txtDownloadCount = Utils.findRequiredViewAsType(source, R.id.txtDownloadCount, "field 'txtDownloadCount'", TextView.class);
    target.layoutVideoThumbImgHolder = Utils.findRequiredViewAsType(source, R.id.layoutVideoThumbImgHolder, "field 'layoutVideoThumbImgHolder'", FrameLayout.class);
    // The field named linearLayout is bound to the btnDetail id, and linearLayoutdp below is bound
    // to btnDetailDp, so field and id names differ here.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.btnDetail, "field 'linearLayout'", LinearLayout.class);
    target.imgThumbVideodp = Utils.findRequiredViewAsType(source, R.id.imgThumbVideoDp, "field 'imgThumbVideodp'", ImageView.class);
    target.txtVideoTitledp = Utils.findRequiredViewAsType(source, R.id.txtVideoTitleDp, "field 'txtVideoTitledp'", TextView.class);
    target.txtDownloadCountdp = Utils.findRequiredViewAsType(source, R.id.txtDownloadCountDp, "field 'txtDownloadCountdp'", TextView.class);
    target.layoutVideoThumbImgHolderdp = Utils.findRequiredViewAsType(source, R.id.layoutVideoThumbImgHolderDp, "field 'layoutVideoThumbImgHolderdp'", FrameLayout.class);
    target.linearLayoutdp = Utils.findRequiredViewAsType(source, R.id.btnDetailDp, "field 'linearLayoutdp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoDetailAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding is marked spent while it releases the views.
    this.target = null;

    target.layoutItemClicked = null;
    target.imgThumbVideo = null;
    target.txtVideoTitle = null;
    target.txtDownloadCount = null;
    target.layoutVideoThumbImgHolder = null;
    target.linearLayout = null;
    target.imgThumbVideodp = null;
    target.txtVideoTitledp = null;
    target.txtDownloadCountdp = null;
    target.layoutVideoThumbImgHolderdp = null;
    target.linearLayoutdp = null;
  }
}
