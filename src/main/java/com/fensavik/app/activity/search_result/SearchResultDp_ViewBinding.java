/*
 * Fills the search result screen's toolbar, result list, loader, message, ad view and ad container
 * fields by resource id, and unbind sets each back to null after dropping the target.
 */
package com.fensavik.app.activity.search_result;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public class SearchResultDp_ViewBinding implements Unbinder {
  private SearchResultDp target;

  @UiThread
  public SearchResultDp_ViewBinding(SearchResultDp target) {
    // The decor view is the window's root, so all views set through setContentView are found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultDp_ViewBinding(SearchResultDp target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcvList, "field 'rcvList'", RecyclerView.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LinearLayout.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextViewCustom.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.AdLayout = Utils.findRequiredViewAsType(source, R.id.Ad_Layout, "field 'AdLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultDp target = this.target;
    // A second unbind on the same instance fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcvList = null;
    target.loaderLayout = null;
    target.txtMessage = null;
    target.adView = null;
    target.AdLayout = null;
  }
}
