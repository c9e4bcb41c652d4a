/*
 * Fills MyDownload's toolbar, tabs, appbar and viewpager fields with views found by id under a
 * root, by default the window's decor view, and unbind later sets those four fields back to null.
 */
package com.fensavik.app.activity.video_download;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fensavik.app.R;

public class MyDownload_ViewBinding implements Unbinder {
    private MyDownload target;

    @UiThread
    public MyDownload_ViewBinding(MyDownload target) {
        // Searching from the decor view requires the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDownload_ViewBinding(MyDownload target, View source) {
        this.target = target;

        // A missing id or a view of another class raises an error naming the quoted field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyDownload target = this.target;
        // A second unbind throws, because the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabs = null;
        target.appbar = null;
        target.viewpager = null;
    }
}
