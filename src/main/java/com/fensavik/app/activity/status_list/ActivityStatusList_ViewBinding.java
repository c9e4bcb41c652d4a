/*
 * Connects ActivityStatusList's view fields to the layout by id and routes the three tab buttons'
 * clicks to onViewClicked, then releases all of it in unbind. The constructor looks up each view
 * with Butter Knife's required-view helpers, which throw if an id is absent or the view has the
 * wrong type. The three button views are also kept here, so unbind can detach their click
 * listeners after nulling the activity's fields. unbind may run only once; a second call throws
 * because target is already null.
 */
package com.fensavik.app.activity.status_list;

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

/**
 * One binder serves one activity instance.
 */
public class ActivityStatusList_ViewBinding implements Unbinder {
  private ActivityStatusList target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View latestButtonView;

  private View popularButtonView;

  private View randomButtonView;

  public ActivityStatusList_ViewBinding(ActivityStatusList target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityStatusList_ViewBinding(final ActivityStatusList target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcvListStatus, "field 'rcvList'", RecyclerView.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LinearLayout.class);
    target.txtLatest = Utils.findRequiredViewAsType(source, R.id.txtLatest, "field 'txtLatest'", TextViewCustom.class);
    // Found as a plain View first so the same object can both fill the field and receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnLatest, "field 'btnLatest' and method 'onViewClicked'");
    target.btnLatest = Utils.castView(view, R.id.btnLatest, "field 'btnLatest'", LinearLayout.class);
    latestButtonView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtPopular = Utils.findRequiredViewAsType(source, R.id.txtPopular, "field 'txtPopular'", TextViewCustom.class);
    view = Utils.findRequiredView(source, R.id.btnPopular, "field 'btnPopular' and method 'onViewClicked'");
    target.btnPopular = Utils.castView(view, R.id.btnPopular, "field 'btnPopular'", LinearLayout.class);
    popularButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtRandom = Utils.findRequiredViewAsType(source, R.id.txtRandom, "field 'txtRandom'", TextViewCustom.class);
    view = Utils.findRequiredView(source, R.id.btnRandom, "field 'btnRandom' and method 'onViewClicked'");
    target.btnRandom = Utils.castView(view, R.id.btnRandom, "field 'btnRandom'", LinearLayout.class);
    randomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextViewCustom.class);
    target.trendingTags = Utils.findRequiredViewAsType(source, R.id.trending_tags, "field 'trendingTags'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.AdLayout = Utils.findRequiredViewAsType(source, R.id.Ad_Layout, "field 'AdLayout'", LinearLayout.class);
    target.ll_latest_pop = Utils.findRequiredViewAsType(source, R.id.ll_latest_pop, "field 'll_latest_pop'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Typed as plain View, so no cast is checked for these two.
    target.viewLatest = Utils.findRequiredView(source, R.id.viewLatest, "field 'viewLatest'");
    target.viewPopular = Utils.findRequiredView(source, R.id.viewPopular, "field 'viewPopular'");
  }

  @Override
  public void unbind() {
    ActivityStatusList target = this.target;
    // Guards against a second unbind, which would otherwise dereference cleared fields.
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
    target.mainContent = null;
    target.txtMessage = null;
    target.trendingTags = null;
    target.adView = null;
    target.AdLayout = null;
    target.ll_latest_pop = null;
    target.refreshLayout = null;
    target.viewLatest = null;
    target.viewPopular = null;

    // Detaching the listeners drops their references to the activity along with the field
    // references above.
    latestButtonView.setOnClickListener(null);
    latestButtonView = null;
    popularButtonView.setOnClickListener(null);
    popularButtonView = null;
    randomButtonView.setOnClickListener(null);
    randomButtonView = null;
  }
}
