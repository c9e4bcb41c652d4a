/*
 * Binds the DP list layout, whose root is a RelativeLayout, to 18 typed child fields. These
 * include three tab buttons with their labels and underline views, two RecyclerViews, a
 * swipe-refresh container and a toolbar. The steps are the same as in the other bindings: inflate
 * creates the tree, optionally attaches it to a parent, and bind resolves each ID in turn. The
 * first ID not found aborts binding with a NullPointerException, so an instance exists only when
 * every listed view was located.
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

public final class ActivityDpListBinding implements ViewBinding {
  /**
   * The root view is returned by getRoot and is not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The name comes from the ID Ad_Layout, hence the leading capital letter.
   */
  @NonNull
  public final LinearLayout AdLayout;

  /**
   * The name comes from the ID btnLatest as written. bind requires this view to be a LinearLayout,
   * not a Button.
   */
  @NonNull
  public final LinearLayout btnLatest;

  @NonNull
  public final LinearLayout btnPopular;

  @NonNull
  public final LinearLayout btnRandom;

  /**
   * Snake-case IDs become camel case, so ll_latest_pop becomes llLatestPop.
   */
  @NonNull
  public final LinearLayout llLatestPop;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * One of the two RecyclerViews here; the other is trendingTags. Each is bound separately by its
   * own ID.
   */
  @NonNull
  public final RecyclerView rcvListDp;

  /**
   * bind casts the view with ID refresh_layout to SwipeRefreshLayout, so a different class in the
   * XML throws ClassCastException.
   */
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
   * Typed as plain View, so any view class with this ID is accepted without a cast failure. The
   * same applies to viewPopular.
   */
  @NonNull
  public final View viewLatest;

  @NonNull
  public final View viewPopular;

  /**
   * Only bind reaches this constructor, after every lookup has returned non-null.
   */
  private ActivityDpListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLayout, @NonNull LinearLayout btnLatest,
      @NonNull LinearLayout btnPopular, @NonNull LinearLayout btnRandom,
      @NonNull LinearLayout llLatestPop, @NonNull LinearLayout loaderLayout,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView rcvListDp,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout tabList,
      @NonNull Toolbar toolbar, @NonNull RecyclerView trendingTags, @NonNull TextViewCustom txtLatest,
      @NonNull TextViewCustom txtMessage, @NonNull TextViewCustom txtPopular,
      @NonNull TextViewCustom txtRandom, @NonNull View viewLatest, @NonNull View viewPopular) {
    this.rootView = rootView;
    this.AdLayout = AdLayout;
    this.btnLatest = btnLatest;
    this.btnPopular = btnPopular;
    this.btnRandom = btnRandom;
    this.llLatestPop = llLatestPop;
    this.loaderLayout = loaderLayout;
    this.mainContent = mainContent;
    this.rcvListDp = rcvListDp;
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

  /**
   * The return type is narrowed to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the tree stays detached and the root's XML layout
    // params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is always passed so LayoutParams suit it, while attachment happens only through
    // addView below.
    View root = inflater.inflate(R.layout.activity_dp_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDpListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first failed lookup breaks out with id set to the view that was missing, skipping
    // construction.
    missingId: {
      // Lookups run in the order written, and only the first absent view is reported even if later
      // ones are absent too.
      id = R.id.Ad_Layout;
      // Returns null when no view with this ID exists under rootView; that null is what triggers
      // the break.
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

      id = R.id.rcvListDp;
      RecyclerView rcvListDp = ViewBindings.findChildViewById(rootView, id);
      if (rcvListDp == null) {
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

      // The cast requires a RelativeLayout root; another root type throws ClassCastException
      // rather than the missing-view exception.
      return new ActivityDpListBinding((RelativeLayout) rootView, AdLayout, btnLatest, btnPopular,
          btnRandom, llLatestPop, loaderLayout, mainContent, rcvListDp, refreshLayout, tabList,
          toolbar, trendingTags, txtLatest, txtMessage, txtPopular, txtRandom, viewLatest,
          viewPopular);
    }
    // The message reads like "Missing required view with ID: com.fensavik.app:id/rcvListDp".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form of the failing ID, which is appended
    // to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
