/*
 * Connects an ActivityJokesList to its layout. The constructor looks up each required view by id
 * and stores it on the activity. The Latest, Popular and Random buttons all forward their taps to
 * one shared handler, which receives the tapped view. Unbind nulls the activity's fields and then
 * uses this object's saved button references to detach the three listeners. One binding serves one
 * bind and unbind cycle.
 */
package com.fensavik.app.activity.jokes_list;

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

public class ActivityJokesList_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks it to reject a second call.
   */
  private ActivityJokesList target;

  /**
   * Saved apart from target.btnLatest so unbind can reach the button after the activity field is
   * nulled.
   */
  private View latestClickView;

  private View popularClickView;

  private View randomClickView;

  public ActivityJokesList_ViewBinding(ActivityJokesList target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityJokesList_ViewBinding(final ActivityJokesList target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of the given class; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcvListJokes, "field 'rcvList'", RecyclerView.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LinearLayout.class);
    target.txtLatest = Utils.findRequiredViewAsType(source, R.id.txtLatest, "field 'txtLatest'", TextViewCustom.class);
    View view;
    // The lookup and cast are split so the same View feeds the activity field, the listener and
    // the saved copy.
    view = Utils.findRequiredView(source, R.id.btnLatest, "field 'btnLatest' and method 'onViewClicked'");
    target.btnLatest = Utils.castView(view, R.id.btnLatest, "field 'btnLatest'", LinearLayout.class);
    latestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view, so the one handler shared by all three buttons can tell which
        // was pressed. It uses the captured target, so the listener must be removed in unbind.
        target.onViewClicked(clicked);
      }
    });
    target.txtPopular = Utils.findRequiredViewAsType(source, R.id.txtPopular, "field 'txtPopular'", TextViewCustom.class);
    view = Utils.findRequiredView(source, R.id.btnPopular, "field 'btnPopular' and method 'onViewClicked'");
    target.btnPopular = Utils.castView(view, R.id.btnPopular, "field 'btnPopular'", LinearLayout.class);
    popularClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtRandom = Utils.findRequiredViewAsType(source, R.id.txtRandom, "field 'txtRandom'", TextViewCustom.class);
    view = Utils.findRequiredView(source, R.id.btnRandom, "field 'btnRandom' and method 'onViewClicked'");
    target.btnRandom = Utils.castView(view, R.id.btnRandom, "field 'btnRandom'", LinearLayout.class);
    randomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextViewCustom.class);
    target.trendingTags = Utils.findRequiredViewAsType(source, R.id.trending_tags, "field 'trendingTags'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.AdLayout = Utils.findRequiredViewAsType(source, R.id.Ad_Layout, "field 'AdLayout'", LinearLayout.class);
    target.ll_latest_pop = Utils.findRequiredViewAsType(source, R.id.ll_latest_pop, "field 'll_latest_pop'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Bound as a plain View with no cast, since the field needs no more specific type.
    target.viewLatest = Utils.findRequiredView(source, R.id.viewLatest, "field 'viewLatest'");
    target.viewPopular = Utils.findRequiredView(source, R.id.viewPopular, "field 'viewPopular'");
  }

  @Override
  public void unbind() {
    ActivityJokesList target = this.target;
    // Rejects a repeated unbind, because this.target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field on the activity so it keeps no references into the layout once
    // unbound.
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
    target.adView = null;
    target.AdLayout = null;
    target.ll_latest_pop = null;
    target.refreshLayout = null;
    target.viewLatest = null;
    target.viewPopular = null;

    // Detached last, through the saved views, because the activity's button fields have just been
    // nulled.
    latestClickView.setOnClickListener(null);
    latestClickView = null;
    popularClickView.setOnClickListener(null);
    popularClickView = null;
    randomClickView.setOnClickListener(null);
    randomClickView = null;
  }
}
