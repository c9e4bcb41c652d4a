/*
 * Connects an ActivityJokesDetail to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and attaches click listeners that forward taps to the
 * activity's handler methods. Later, unbind clears all of it. The four clickable views are also
 * kept in this object's own fields, because unbind must remove their listeners after the
 * activity's references are gone. One binding serves one bind and unbind cycle, and a second
 * unbind throws.
 */
package com.fensavik.app.activity.jokes_detail;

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

public class ActivityJokesDetail_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how unbind detects a repeat
   * call.
   */
  private ActivityJokesDetail target;

  /**
   * Kept apart from target.iv_download so that unbind can still reach the view to detach its
   * listener once the activity field has been cleared.
   */
  private View downloadClickView;

  private View shareClickView;

  private View whatsappClickView;

  private View favClickView;

  public ActivityJokesDetail_ViewBinding(ActivityJokesDetail target) {
    // Binds against the window's decor view, so every id below is searched for in the whole
    // window. The content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityJokesDetail_ViewBinding(final ActivityJokesDetail target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent from source or the view is not of the
    // named class; the quoted text is what that error reports.
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.related_data, "field 'rcvList'", RecyclerView.class);
    View view;
    // For clickable views, the lookup and the cast are separate steps so that one View reference
    // serves the activity field, the listener and the copy saved for unbind.
    view = Utils.findRequiredView(source, R.id.jokes_detail_iv_download, "field 'iv_download' and method 'onJokesIvDownloadClicked'");
    target.iv_download = Utils.castView(view, R.id.jokes_detail_iv_download, "field 'iv_download'", ImageView.class);
    downloadClickView = view;
    // A debouncing listener keeps a quick double tap from running the download handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the captured target rather than this.target, so a tap would still reach the
        // activity after unbind nulls the field; unbind detaches the listener to prevent that.
        target.onJokesIvDownloadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jokes_detail_iv_share, "field 'iv_share' and method 'onJokesIvShareClicked'");
    target.iv_share = Utils.castView(view, R.id.jokes_detail_iv_share, "field 'iv_share'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onJokesIvShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jokes_detail_iv_whatsapp, "field 'iv_whatsapp' and method 'onJokesIvWhatsappClicked'");
    target.iv_whatsapp = Utils.castView(view, R.id.jokes_detail_iv_whatsapp, "field 'iv_whatsapp'", ImageView.class);
    whatsappClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onJokesIvWhatsappClicked();
      }
    });
    target.iv_dp_detail = Utils.findRequiredViewAsType(source, R.id.iv_jokes_detail, "field 'iv_dp_detail'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.videoDetailTvName = Utils.findRequiredViewAsType(source, R.id.video_detail_tv_name, "field 'videoDetailTvName'", TextViewCustom.class);
    target.videoDetailTvViewcount = Utils.findRequiredViewAsType(source, R.id.video_detail_tv_viewcount, "field 'videoDetailTvViewcount'", TextViewCustom.class);
    target.progressBarDownload = Utils.findRequiredViewAsType(source, R.id.progressBarDownload, "field 'progressBarDownload'", CircularProgressBar.class);
    target.imgCancelDownload = Utils.findRequiredViewAsType(source, R.id.imgCancelDownload, "field 'imgCancelDownload'", ImageView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layoutProgress, "field 'layoutProgress'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.jokes_detail_iv_fav, "field 'jokesDetailIvFav' and method 'onJokesIvFavClicked'");
    target.jokesDetailIvFav = Utils.castView(view, R.id.jokes_detail_iv_fav, "field 'jokesDetailIvFav'", ImageView.class);
    favClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onJokesIvFavClicked();
      }
    });
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LinearLayout.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextViewCustom.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.AdLayout = Utils.findRequiredViewAsType(source, R.id.Ad_Layout, "field 'AdLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityJokesDetail target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it keeps no references into the layout once
    // unbound.
    target.rcvList = null;
    target.iv_download = null;
    target.iv_share = null;
    target.iv_whatsapp = null;
    target.iv_dp_detail = null;
    target.toolbar = null;
    target.videoDetailTvName = null;
    target.videoDetailTvViewcount = null;
    target.progressBarDownload = null;
    target.imgCancelDownload = null;
    target.layoutProgress = null;
    target.jokesDetailIvFav = null;
    target.loaderLayout = null;
    target.txtMessage = null;
    target.adView = null;
    target.AdLayout = null;

    // The activity's fields are already null here, so these saved views are the only route back to
    // detach each listener.
    downloadClickView.setOnClickListener(null);
    downloadClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    whatsappClickView.setOnClickListener(null);
    whatsappClickView = null;
    favClickView.setOnClickListener(null);
    favClickView = null;
  }
}
