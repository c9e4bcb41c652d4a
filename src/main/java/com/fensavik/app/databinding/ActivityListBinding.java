/*
 * Binds the R.layout.activity_list view tree to eighteen typed fields, the same set as the
 * jokes-list binding except that its first RecyclerView is looked up under R.id.rcvList. Either
 * inflate overload builds the tree and hands it to bind, which resolves every child ID in sequence
 * and only then calls the private constructor. A missing ID stops the sequence and raises a
 * NullPointerException naming it. Beyond these references the object keeps no state, and they all
 * point into the tree that getRoot returns.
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
 * Only bind can create an instance, since the constructor is private; the final fields keep each
 * instance bound to one tree for its whole life.
 */
public final class ActivityListBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout when building the object, so a root of any other
   * type throws a ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of the public fields can be null in a returned binding: bind checks each lookup result
   * before passing it to the constructor.
   */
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

  /**
   * Resolved from R.id.rcvList; code moved over from the jokes-list binding must use this field
   * name in place of rcvListJokes.
   */
  @NonNull
  public final RecyclerView rcvList;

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

  @NonNull
  public final View viewLatest;

  @NonNull
  public final View viewPopular;

  /**
   * Plain assignment with no checks of its own. Parameters are positional and several share a
   * type, so the call in bind must keep the same order as this list.
   */
  private ActivityListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout AdLayout,
      @NonNull LinearLayout btnLatest, @NonNull LinearLayout btnPopular,
      @NonNull LinearLayout btnRandom, @NonNull LinearLayout llLatestPop,
      @NonNull LinearLayout loaderLayout, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView rcvList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout tabList, @NonNull Toolbar toolbar, @NonNull RecyclerView trendingTags,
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
    this.rcvList = rcvList;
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
   * Hands back the RelativeLayout that bind was given, with the narrower return type so no cast is
   * needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach; the returned root is not in any
   * hierarchy until the caller adds it.
   */
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when a parent is given, so the inflater can size the root for
    // that parent while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches below rootView and
   * yields null when an ID is not present. Any tree carrying all eighteen IDs can be bound, not
   * only one built by inflate.
   */
  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID that failed.
    int id;
    // A null result breaks to the end of this labeled block, skipping the return; the throw after
    // the block is reached only through such a break.
    missingId: {
      // The order here decides which ID is reported when more than one is missing: the first one
      // checked wins.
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

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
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

      // The RelativeLayout cast runs last, after all children are found, so a missing child always
      // surfaces before a wrong root type.
      return new ActivityListBinding((RelativeLayout) rootView, AdLayout, btnLatest, btnPopular,
          btnRandom, llLatestPop, loaderLayout, mainContent, rcvList, refreshLayout, tabList,
          toolbar, trendingTags, txtLatest, txtMessage, txtPopular, txtRandom, viewLatest,
          viewPopular);
    }
    // For example, if txtRandom is the first view not found, id is R.id.txtRandom and
    // getResourceName turns it into the package-qualified name ending in ":id/txtRandom" that goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
