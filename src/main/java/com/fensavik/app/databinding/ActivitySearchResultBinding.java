/*
 * Binds the activity_search_result layout, a RelativeLayout root with six required children: an ad
 * container, a loader container, a coordinator layout, a recycler view, a toolbar and a message
 * text view of the app's TextViewCustom type. inflate builds the tree and passes it to bind. bind
 * resolves each id in order and returns a binding only if all six are found; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AdLayout;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewCustom txtMessage;

  /**
   * Private; bind is the only caller, so every field has passed a null check.
   */
  private ActivitySearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdLayout, @NonNull LinearLayout loaderLayout,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView rcvList,
      @NonNull Toolbar toolbar, @NonNull TextViewCustom txtMessage) {
    this.rootView = rootView;
    this.AdLayout = AdLayout;
    this.loaderLayout = loaderLayout;
    this.mainContent = mainContent;
    this.rcvList = rcvList;
    this.toolbar = toolbar;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id Ad_Layout is exposed through the field AdLayout, so code refers to the field by
      // that spelling.
      id = R.id.Ad_Layout;
      LinearLayout AdLayout = ViewBindings.findChildViewById(rootView, id);
      if (AdLayout == null) {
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

      // The list view is bound here, but this class sets no adapter or layout manager on it;
      // callers must do that.
      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      // Because the lookup is generic, a view with id txtMessage that is not a TextViewCustom
      // throws ClassCastException at this assignment rather than producing null.
      TextViewCustom txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivitySearchResultBinding((RelativeLayout) rootView, AdLayout, loaderLayout,
          mainContent, rcvList, toolbar, txtMessage);
    }
    // For example, if loader_layout is absent, id still holds R.id.loader_layout, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
