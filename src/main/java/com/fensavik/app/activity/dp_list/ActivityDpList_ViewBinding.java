/*
 * Connects ActivityDpList to its layout. The constructor looks up each view by id and stores it in
 * the activity's field. It also gives the latest, popular and random buttons a debouncing click
 * listener that passes the tapped view to the activity's one onViewClicked handler. unbind undoes
 * this: it must come after the constructor and only once, and it nulls the activity's fields and
 * detaches the three listeners.
 */
package com.fensavik.app.activity.dp_list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public class ActivityDpList_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
     */
    private ActivityDpList target;

    /**
     * These are kept so unbind can remove the click listeners, because the activity's own button
     * fields are nulled before that happens.
     */
    private View btnLatestView;
    private View btnPopularView;
    private View btnRandomView;

    public ActivityDpList_ViewBinding(ActivityDpList target) {
        // Binds against the window's decor view, so each id is searched across the whole activity
        // content. The content must already be set, for example by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityDpList_ViewBinding(final ActivityDpList target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field if the id is absent from the
        // layout or the view is of another type. The quoted text only feeds that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcvListDp, "field 'rcvList'", RecyclerView.class);
        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LinearLayout.class);
        target.txtLatest = Utils.findRequiredViewAsType(source, R.id.txtLatest, "field 'txtLatest'", TextViewCustom.class);
        // The button is found as a plain View first, so the same instance can fill the typed field
        // and also carry the listener.
        View latest = Utils.findRequiredView(source, R.id.btnLatest, "field 'btnLatest' and method 'onViewClicked'");
        target.btnLatest = Utils.castView(latest, R.id.btnLatest, "field 'btnLatest'", LinearLayout.class);
        this.btnLatestView = latest;
        // Each click reaches onViewClicked with the view that was tapped, so the activity tells
        // the three buttons apart by that view.
        btnLatestView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtPopular = Utils.findRequiredViewAsType(source, R.id.txtPopular, "field 'txtPopular'", TextViewCustom.class);
        View popular = Utils.findRequiredView(source, R.id.btnPopular, "field 'btnPopular' and method 'onViewClicked'");
        target.btnPopular = Utils.castView(popular, R.id.btnPopular, "field 'btnPopular'", LinearLayout.class);
        this.btnPopularView = popular;
        btnPopularView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtRandom = Utils.findRequiredViewAsType(source, R.id.txtRandom, "field 'txtRandom'", TextViewCustom.class);
        View random = Utils.findRequiredView(source, R.id.btnRandom, "field 'btnRandom' and method 'onViewClicked'");
        target.btnRandom = Utils.castView(random, R.id.btnRandom, "field 'btnRandom'", LinearLayout.class);
        this.btnRandomView = random;
        btnRandomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextViewCustom.class);
        target.trendingTags = Utils.findRequiredViewAsType(source, R.id.trending_tags, "field 'trendingTags'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.AdLayout = Utils.findRequiredViewAsType(source, R.id.Ad_Layout, "field 'AdLayout'", LinearLayout.class);
        target.ll_latest_pop = Utils.findRequiredViewAsType(source, R.id.ll_latest_pop, "field 'll_latest_pop'", LinearLayout.class);
        // viewLatest and viewPopular stay plain View fields, so no cast is done for them.
        target.viewLatest = Utils.findRequiredView(source, R.id.viewLatest, "field 'viewLatest'");
        target.viewPopular = Utils.findRequiredView(source, R.id.viewPopular, "field 'viewPopular'");
    }

    @Override
    public void unbind() {
        ActivityDpList target = this.target;
        // A second unbind fails here instead of working on fields that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcvList = null;
        target.loaderLayout = null;
        target.txtLatest = null;
        target.btnLatest = null;
        target.txtPopular = null;
        target.btnPopular = null;
        target.txtRandom = null;
        target.btnRandom = null;
        target.txtMessage = null;
        target.trendingTags = null;
        target.refreshLayout = null;
        target.adView = null;
        target.AdLayout = null;
        target.ll_latest_pop = null;
        target.viewLatest = null;
        target.viewPopular = null;

        // Detaching the listeners drops their references to the target, so the views no longer
        // keep the activity reachable.
        btnLatestView.setOnClickListener(null);
        btnLatestView = null;
        btnPopularView.setOnClickListener(null);
        btnPopularView = null;
        btnRandomView.setOnClickListener(null);
        btnRandomView = null;
    }
}
