/*
 * Binds the six view fields of a SearchResultVideo activity to views found by id, and clears them
 * on unbind. The one-argument constructor looks in the activity's window. The two-argument
 * constructor looks under a given root. A missing or wrongly typed view makes construction throw.
 * unbind may be called once only, because it drops the target.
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

public class SearchResultVideo_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind, which is how a repeated call is caught.
     */
    private SearchResultVideo target;

    @UiThread
    public SearchResultVideo_ViewBinding(SearchResultVideo target) {
        // The decor view is the window root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultVideo_ViewBinding(SearchResultVideo target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another class; the quoted text names the
        // field in that error.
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
        SearchResultVideo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field means the activity no longer references its views after unbinding.
        target.toolbar = null;
        target.rcvList = null;
        target.loaderLayout = null;
        target.txtMessage = null;
        target.adView = null;
        target.AdLayout = null;
    }
}
