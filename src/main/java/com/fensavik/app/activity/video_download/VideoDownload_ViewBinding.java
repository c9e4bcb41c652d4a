/*
 * Fills VideoDownload's toolbar, list, swipe-to-refresh and message fields with views found by id
 * under a root, by default the window's decor view; unbind nulls those four fields and the
 * binding's own target.
 */
package com.fensavik.app.activity.video_download;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public class VideoDownload_ViewBinding implements Unbinder {
    private VideoDownload target;

    @UiThread
    public VideoDownload_ViewBinding(VideoDownload target) {
        // The decor view is searched, so the activity's content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoDownload_ViewBinding(VideoDownload target, View source) {
        this.target = target;

        target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", Toolbar.class);
        target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerViewVideo, "field 'recyclerViewVideo'", RecyclerView.class);
        target.swipeToRefreshVideo = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshVideo, "field 'swipeToRefreshVideo'", SwipeRefreshLayout.class);
        // txtMessage must be the app's TextViewCustom class; a view of another class, or a missing
        // id, raises an error naming the field.
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextViewCustom.class);
    }

    @Override
    public void unbind() {
        VideoDownload target = this.target;
        // A repeated unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar1 = null;
        target.recyclerViewVideo = null;
        target.swipeToRefreshVideo = null;
        target.txtMessage = null;
    }
}
