/*
 * Binds the activity_status_list layout, a RelativeLayout root with eighteen required children.
 * These include latest, popular and random tab buttons with their labels and indicator views, two
 * recycler views (the status list and the trending tags), a swipe-to-refresh layout, loader and ad
 * containers, a toolbar and a message text view. Both inflate overloads end in bind. bind resolves
 * all eighteen ids in a fixed order and throws on the first missing one, so a binding exists only
 * when the whole layout is present. Callers then drive the views through the public final fields.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

/**
 * Holds references only; it sets no listeners, adapters or text, so all behaviour of these views
 * is set up by the code that uses the binding.
 */
public final class ActivityStatusListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AdLayout;

  @NonNull
  public final LinearLayout btnLatest;

  @NonNull
  public final LinearLayout btnPopular;

  @NonNull
  public final LinearLayout btnRandom;

  @NonNull
  public final LinearLayout llLatestPop;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rcvListStatus;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tabList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView trendingTags;

  @NonNull
  public final TextViewCustom txtLatest;

  @NonNull
  public final TextViewCustom txtMessage;

  @NonNull
  public final TextViewCustom txtPopular;

  @NonNull
  public final TextViewCustom txtRandom;

  /**
   * viewLatest and viewPopular are typed as plain View, so callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View viewLatest;

  @NonNull
  public final View viewPopular;

  /**
   * Private; bind is the only caller and passes values in field order, so every field is non-null
   * once a binding exists.
   */
  private ActivityStatusListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLayout, @NonNull LinearLayout btnLatest,
      @NonNull LinearLayout btnPopular, @NonNull LinearLayout btnRandom,
      @NonNull LinearLayout llLatestPop, @NonNull LinearLayout loaderLayout,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView rcvListStatus,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout tabList,
      @NonNull Toolbar toolbar, @NonNull RecyclerView trendingTags,
      @NonNull TextViewCustom txtLatest, @NonNull TextViewCustom txtMessage,
      @NonNull TextViewCustom txtPopular, @NonNull TextViewCustom txtRandom,
      @NonNull View viewLatest, @NonNull View viewPopular) {
    this.rootView = rootView;
    this.AdLayout = AdLayout;
    this.btnLatest = btnLatest;
    this.btnPopular = btnPopular;
    this.btnRandom = btnRandom;
    this.llLatestPop = llLatestPop;
    this.loaderLayout = loaderLayout;
    this.mainContent = mainContent;
    this.rcvListStatus = rcvListStatus;
    this.refreshLayout = refreshLayout;
    this.tabList = tabList;
    this.toolbar = toolbar;
    this.trendingTags = trendingTags;
    this.txtLatest = txtLatest;
    this.txtMessage = txtMessage;
    this.txtPopular = txtPopular;
    this.txtRandom = txtRandom;
    this.viewLatest = viewLatest;
    this.viewPopular = viewPopular;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without attaching it.
    // The branch below attaches it by hand and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups below sets which id is reported. If btnRandom and txtRandom were
      // both missing, only btnRandom would be named, since the block is left before txtRandom is
      // checked.
      id = R.id.Ad_Layout;
      LinearLayout AdLayout = ViewBindings.findChildViewById(rootView, id);
      if (AdLayout == null) {
        break missingId;
      }

      id = R.id.btnLatest;
      LinearLayout btnLatest = ViewBindings.findChildViewById(rootView, id);
      if (btnLatest == null) {
        break missingId;
      }

      id = R.id.btnPopular;
      LinearLayout btnPopular = ViewBindings.findChildViewById(rootView, id);
      if (btnPopular == null) {
        break missingId;
      }

      id = R.id.btnRandom;
      LinearLayout btnRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnRandom == null) {
        break missingId;
      }

      id = R.id.ll_latest_pop;
      LinearLayout llLatestPop = ViewBindings.findChildViewById(rootView, id);
      if (llLatestPop == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // Both rcvListStatus and trending_tags are RecyclerViews, so the type check cannot catch two
      // ids being swapped in the layout; the fields would simply point at each other's lists.
      id = R.id.rcvListStatus;
      RecyclerView rcvListStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcvListStatus == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_list;
      LinearLayout tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trending_tags;
      RecyclerView trendingTags = ViewBindings.findChildViewById(rootView, id);
      if (trendingTags == null) {
        break missingId;
      }

      id = R.id.txtLatest;
      // The generic lookup casts at this assignment: a view with id txtLatest that is not a
      // TextViewCustom throws ClassCastException instead of producing null.
      TextViewCustom txtLatest = ViewBindings.findChildViewById(rootView, id);
      if (txtLatest == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextViewCustom txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPopular;
      TextViewCustom txtPopular = ViewBindings.findChildViewById(rootView, id);
      if (txtPopular == null) {
        break missingId;
      }

      id = R.id.txtRandom;
      TextViewCustom txtRandom = ViewBindings.findChildViewById(rootView, id);
      if (txtRandom == null) {
        break missingId;
      }

      id = R.id.viewLatest;
      View viewLatest = ViewBindings.findChildViewById(rootView, id);
      if (viewLatest == null) {
        break missingId;
      }

      id = R.id.viewPopular;
      View viewPopular = ViewBindings.findChildViewById(rootView, id);
      if (viewPopular == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The root must be a RelativeLayout,
      // or the cast throws.
      return new ActivityStatusListBinding((RelativeLayout) rootView, AdLayout, btnLatest,
          btnPopular, btnRandom, llLatestPop, loaderLayout, mainContent, rcvListStatus,
          refreshLayout, tabList, toolbar, trendingTags, txtLatest, txtMessage, txtPopular,
          txtRandom, viewLatest, viewPopular);
    }
    // id still holds the last id assigned before the break, so the message names exactly the view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
