/*
 * Connects an ActivityVideoDetail to the views of its layout and later releases them. The
 * constructor looks up each view by id under a root view, casts it to the field's type and stores
 * it in the activity's field. It also puts a click listener on the favorite icon that calls the
 * activity's onFAvClicked. unbind reverses this: it nulls every field it set, removes that click
 * listener and drops its own reference to the activity, so it can run only once per binding.
 */
package com.fensavik.app.activity.video_detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public class ActivityVideoDetail_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as released,
     * which makes a second unbind throw.
     */
    private ActivityVideoDetail target;

    /**
     * The favorite icon is kept here so unbind can still detach its click listener after the
     * activity's field has been nulled.
     */
    private View favView;

    @UiThread
    public ActivityVideoDetail_ViewBinding(ActivityVideoDetail target) {
        // Uses the window's decor view as the search root, so the activity must already have set
        // its content view, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityVideoDetail_ViewBinding(final ActivityVideoDetail target, View source) {
        this.target = target;

        // Each required lookup raises an error naming the quoted field when the id is absent under
        // source or the view is not of the given class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.related_data, "field 'rcvList'", RecyclerView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.video_detail_tv_name, "field 'tv_name'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.video_detail_tv_viewcount, "field 'tv_count'", TextView.class);
        target.iv_download = Utils.findRequiredViewAsType(source, R.id.video_detail_iv_download, "field 'iv_download'", ImageView.class);
        target.layout_video_content = Utils.findRequiredViewAsType(source, R.id.layout_video_content, "field 'layout_video_content'", LinearLayout.class);
        target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layoutProgress, "field 'layoutProgress'", FrameLayout.class);
        target.imgCancelDownload = Utils.findRequiredViewAsType(source, R.id.imgCancelDownload, "field 'imgCancelDownload'", ImageView.class);
        target.videoDetailIvShare = Utils.findRequiredViewAsType(source, R.id.video_detail_iv_share, "field 'videoDetailIvShare'", ImageView.class);
        target.fbShare = Utils.findRequiredViewAsType(source, R.id.video_detail_iv_fb, "field 'fbShare'", ImageView.class);
        target.instaShare = Utils.findRequiredViewAsType(source, R.id.video_detail_iv_insta, "field 'instaShare'", ImageView.class);
        target.videoDetailIvWhatsapp = Utils.findRequiredViewAsType(source, R.id.video_detail_iv_whatsapp, "field 'videoDetailIvWhatsapp'", ImageView.class);
        target.progressBarDownload = Utils.findRequiredViewAsType(source, R.id.progressBarDownload, "field 'progressBarDownload'", CircularProgressBar.class);
        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LinearLayout.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextViewCustom.class);
        // The favorite icon is first looked up as a plain View because the same reference serves
        // both the cast field and the click listener.
        View view = Utils.findRequiredView(source, R.id.video_detail_iv_fav, "field 'videoDetailIvFav' and method 'onFAvClicked'");
        target.videoDetailIvFav = Utils.castView(view, R.id.video_detail_iv_fav, "field 'videoDetailIvFav'", ImageView.class);
        favView = view;
        // The debouncing listener ignores taps that arrive before the previous tap has finished
        // being handled, so rapid repeat taps do not each reach onFAvClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFAvClicked();
            }
        });
        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layoutHeaderContainer, "field 'layoutHeader'", FrameLayout.class);
        target.layoutOverFlow = Utils.findRequiredViewAsType(source, R.id.layoutOverFlowMenu, "field 'layoutOverFlow'", FrameLayout.class);
        target.imageViewThumbDetails = Utils.findRequiredViewAsType(source, R.id.imageViewThumbDetails, "field 'imageViewThumbDetails'", ImageView.class);
        target.imgPlayIco = Utils.findRequiredViewAsType(source, R.id.imgPlayIco, "field 'imgPlayIco'", ImageView.class);
    }

    @Override
    public void unbind() {
        ActivityVideoDetail target = this.target;
        // Calling unbind a second time throws here, since target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcvList = null;
        target.tv_name = null;
        target.tv_count = null;
        target.iv_download = null;
        target.layout_video_content = null;
        target.layoutProgress = null;
        target.imgCancelDownload = null;
        target.videoDetailIvShare = null;
        target.fbShare = null;
        target.instaShare = null;
        target.videoDetailIvWhatsapp = null;
        target.progressBarDownload = null;
        target.loaderLayout = null;
        target.txtMessage = null;
        target.videoDetailIvFav = null;
        target.layoutHeader = null;
        target.layoutOverFlow = null;
        target.imageViewThumbDetails = null;
        target.imgPlayIco = null;

        // Removing the listener drops the anonymous class's hold on the activity, which it
        // captured as target.
        favView.setOnClickListener(null);
        favView = null;
    }
}
