/*
 * Binds the seven view fields of a SearchResultJokes activity to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's whole window. The
 * two-argument constructor searches under the given root view. Every lookup must find a view of
 * the expected type, otherwise construction fails. unbind may run only once, because it drops the
 * target that a second call needs.
 */
package com.fensavik.app.activity.search_result;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public class SearchResultJokes_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which marks the bindings as cleared.
     */
    private SearchResultJokes target;

    @UiThread
    public SearchResultJokes_ViewBinding(SearchResultJokes target) {
        // The decor view is the window's root, so the content view must already be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultJokes_ViewBinding(SearchResultJokes target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class; the quoted name
        // only labels that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcvList, "field 'rcvList'", RecyclerView.class);
        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LinearLayout.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextViewCustom.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.AdLayout = Utils.findRequiredViewAsType(source, R.id.Ad_Layout, "field 'AdLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultJokes target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind hits the check above.
        this.target = null;

        // Nulling each field lets the views be released while the activity object may still be
        // referenced.
        target.toolbar = null;
        target.rcvList = null;
        target.loaderLayout = null;
        target.txtMessage = null;
        target.mainContent = null;
        target.adView = null;
        target.AdLayout = null;
    }
}
