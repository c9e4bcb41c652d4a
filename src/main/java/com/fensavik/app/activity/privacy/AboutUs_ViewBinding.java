/*
 * Fills an AboutUs activity's toolbar, web view and loading-indicator fields from its layout by
 * resource id, and unbind nulls them again; a second unbind throws because the target is already
 * cleared.
 */
package com.fensavik.app.activity.privacy;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.fensavik.app.R;

public class AboutUs_ViewBinding implements Unbinder {
  private AboutUs target;

  @UiThread
  public AboutUs_ViewBinding(AboutUs target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUs_ViewBinding(AboutUs target, View source) {
    this.target = target;

    target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webViewPrivacy, "field 'webView'", WebView.class);
    target.progressBarPrivacy = Utils.findRequiredViewAsType(source, R.id.progressBarPrivacy, "field 'progressBarPrivacy'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUs target = this.target;
    // A null target marks a binding that was already cleared, so unbind works once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar1 = null;
    target.webView = null;
    target.progressBarPrivacy = null;
  }
}
