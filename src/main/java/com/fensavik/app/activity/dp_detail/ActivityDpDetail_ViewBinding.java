/*
 * Copies the views of an ActivityDpDetail layout into the activity's fields and sends clicks from
 * seven of those views to the activity's single onViewClicked handler. The constructor does every
 * lookup and attaches every listener, and unbind undoes both. The private view fields exist only
 * so unbind can detach the listeners it attached. Call unbind at most once per binding, because a
 * second call throws.
 */
package com.fensavik.app.activity.dp_detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public class ActivityDpDetail_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private ActivityDpDetail target;

  /**
   * This field and the six like it below keep each clickable view so unbind can clear its
   * listener, including the two views that have no field on the activity.
   */
  private View view7f0a0084;

  private View view7f0a0093;

  private View view7f0a00a9;

  private View view7f0a00a1;

  private View view7f0a009c;

  private View view7f0a015b;

  private View view7f0a0071;

  public ActivityDpDetail_ViewBinding(ActivityDpDetail target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDpDetail_ViewBinding(final ActivityDpDetail target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.related_data, "field 'rcvList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivDpDetail = Utils.findRequiredViewAsType(source, R.id.iv_dp_detail, "field 'ivDpDetail'", ImageView.class);
    target.dpDetailTvName = Utils.findRequiredViewAsType(source, R.id.dp_detail_tv_name, "field 'dpDetailTvName'", TextViewCustom.class);
    target.dpDetailTvViewcount = Utils.findRequiredViewAsType(source, R.id.dp_detail_tv_viewcount, "field 'dpDetailTvViewcount'", TextViewCustom.class);
    // The view is looked up once and used for both the field and the listener; download, cancel,
    // share, whatsapp and fav all follow this pattern.
    view = Utils.findRequiredView(source, R.id.dp_detail_iv_download, "field 'dpDetailIvDownload' and method 'onViewClicked'");
    target.dpDetailIvDownload = Utils.castView(view, R.id.dp_detail_iv_download, "field 'dpDetailIvDownload'", ImageView.class);
    view7f0a0084 = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores repeated clicks in quick
    // succession before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener here calls the same method with the clicked view, so onViewClicked must
        // tell the seven views apart by their ids.
        target.onViewClicked(clickedView);
      }
    });
    target.progressBarDownload = Utils.findRequiredViewAsType(source, R.id.progressBarDownload, "field 'progressBarDownload'", CircularProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imgCancelDownload, "field 'imgCancelDownload' and method 'onViewClicked'");
    target.imgCancelDownload = Utils.castView(view, R.id.imgCancelDownload, "field 'imgCancelDownload'", ImageView.class);
    view7f0a0093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layoutProgress, "field 'layoutProgress'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.dp_detail_iv_share, "field 'dpDetailIvShare' and method 'onViewClicked'");
    target.dpDetailIvShare = Utils.castView(view, R.id.dp_detail_iv_share, "field 'dpDetailIvShare'", ImageView.class);
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dp_detail_iv_whatsapp, "field 'dpDetailIvWhatsapp' and method 'onViewClicked'");
    target.dpDetailIvWhatsapp = Utils.castView(view, R.id.dp_detail_iv_whatsapp, "field 'dpDetailIvWhatsapp'", ImageView.class);
    view7f0a00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dp_detail_iv_fav, "field 'dpDetailIvFav' and method 'onViewClicked'");
    target.dpDetailIvFav = Utils.castView(view, R.id.dp_detail_iv_fav, "field 'dpDetailIvFav'", ImageView.class);
    view7f0a009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LinearLayout.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextViewCustom.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.AdLayout = Utils.findRequiredViewAsType(source, R.id.Ad_Layout, "field 'AdLayout'", LinearLayout.class);
    // The insta and fb views are bound only for clicks and get no activity field, so this class
    // holds the only reference to them.
    view = Utils.findRequiredView(source, R.id.status_detail_iv_insta, "method 'onViewClicked'");
    view7f0a015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_detail_iv_fb, "method 'onViewClicked'");
    view7f0a0071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDpDetail target = this.target;
    // The target is cleared before any other work, so the guard fires even if a later step in
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, these activity fields are null, so code that touches them after that point
    // gets null.
    target.rcvList = null;
    target.toolbar = null;
    target.ivDpDetail = null;
    target.dpDetailTvName = null;
    target.dpDetailTvViewcount = null;
    target.dpDetailIvDownload = null;
    target.progressBarDownload = null;
    target.imgCancelDownload = null;
    target.layoutProgress = null;
    target.dpDetailIvShare = null;
    target.dpDetailIvWhatsapp = null;
    target.dpDetailIvFav = null;
    target.loaderLayout = null;
    target.txtMessage = null;
    target.adView = null;
    target.AdLayout = null;

    // Removing each listener drops the anonymous listener objects, which refer to the activity,
    // from views that may outlive it.
    view7f0a0084.setOnClickListener(null);
    view7f0a0084 = null;
    view7f0a0093.setOnClickListener(null);
    view7f0a0093 = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
    view7f0a015b.setOnClickListener(null);
    view7f0a015b = null;
    view7f0a0071.setOnClickListener(null);
    view7f0a0071 = null;
  }
}
