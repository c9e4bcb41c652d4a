/*
 * Binds the activity's views from a root view into its fields and connects three buttons to the
 * activity's shared click handler. The constructor must run after the layout is set. unbind
 * reverses it: it nulls every bound field and removes the click listeners. A second unbind call
 * fails.
 */
package com.fensavik.app.activity.video_list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public class ActivityVideoList_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as cleared.
   */
  private ActivityVideoList target;

  /**
   * The three button views are kept so unbind can remove their click listeners.
   */
  private View view7f0a0089;

  private View view7f0a008c;

  private View view7f0a008e;

  public ActivityVideoList_ViewBinding(ActivityVideoList target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window. Call
    // this only after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityVideoList_ViewBinding(final ActivityVideoList target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view has
    // another type. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcvList, "field 'rcvList'", RecyclerView.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LinearLayout.class);
    // The uncast view is kept so the listener can be set on it. The description names both the
    // field and the method, so a missing view is reported for both uses.
    view = Utils.findRequiredView(source, R.id.btnLatest, "field 'btnLatest' and method 'onViewClicked'");
    target.btnLatest = Utils.castView(view, R.id.btnLatest, "field 'btnLatest'", LinearLayout.class);
    view7f0a0089 = view;
    // The debouncing listener drops a repeat click that comes too quickly. All three buttons call
    // the same onViewClicked, which gets the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPopular, "field 'btnPopular' and method 'onViewClicked'");
    target.btnPopular = Utils.castView(view, R.id.btnPopular, "field 'btnPopular'", LinearLayout.class);
    view7f0a008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRandom, "field 'btnRandom' and method 'onViewClicked'");
    target.btnRandom = Utils.castView(view, R.id.btnRandom, "field 'btnRandom'", LinearLayout.class);
    view7f0a008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tab_list, "field 'tabList'", LinearLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.txtLatest = Utils.findRequiredViewAsType(source, R.id.txtLatest, "field 'txtLatest'", TextViewCustom.class);
    target.txtPopular = Utils.findRequiredViewAsType(source, R.id.txtPopular, "field 'txtPopular'", TextViewCustom.class);
    target.txtRandom = Utils.findRequiredViewAsType(source, R.id.txtRandom, "field 'txtRandom'", TextViewCustom.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextViewCustom.class);
    target.trendingTags = Utils.findRequiredViewAsType(source, R.id.trending_tags, "field 'trendingTags'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.AdLayout = Utils.findRequiredViewAsType(source, R.id.Ad_Layout, "field 'AdLayout'", LinearLayout.class);
    target.ll_latest_pop = Utils.findRequiredViewAsType(source, R.id.ll_latest_pop, "field 'll_latest_pop'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Bound as a plain View, so no type cast or type check is made.
    target.viewLatest = Utils.findRequiredView(source, R.id.viewLatest, "field 'viewLatest'");
    target.viewPopular = Utils.findRequiredView(source, R.id.viewPopular, "field 'viewPopular'");
  }

  @Override
  public void unbind() {
    ActivityVideoList target = this.target;
    // The field is cleared before the views, so a repeated unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcvList = null;
    target.loaderLayout = null;
    target.btnLatest = null;
    target.btnPopular = null;
    target.btnRandom = null;
    target.tabList = null;
    target.mainContent = null;
    target.txtLatest = null;
    target.txtPopular = null;
    target.txtRandom = null;
    target.txtMessage = null;
    target.trendingTags = null;
    target.adView = null;
    target.AdLayout = null;
    target.ll_latest_pop = null;
    target.refreshLayout = null;
    target.viewLatest = null;
    target.viewPopular = null;

    // Removing the listeners stops these views from holding the activity through the listener
    // after unbind.
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
    view7f0a008c.setOnClickListener(null);
    view7f0a008c = null;
    view7f0a008e.setOnClickListener(null);
    view7f0a008e = null;
  }
}
