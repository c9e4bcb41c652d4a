/*
 * Loads one fixed page into the WebView with JavaScript on, keeps every followed link inside that
 * view, and closes on the toolbar's up arrow.
 */
package com.fensavik.app.activity.privacy;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;
import com.fensavik.app.BaseActivity;
import com.fensavik.app.R;

/**
 * Shows the About page in a WebView, with the loading indicator until the page has finished.
 */
public class AboutUs extends BaseActivity {

    @BindView(R.id.toolbar1)
    Toolbar toolbar1;
    @BindView(R.id.webViewPrivacy)
    WebView webView;
    @BindView(R.id.progressBarPrivacy)
    AVLoadingIndicatorView progressBarPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar1);
        getSupportActionBar().setTitle("About Us");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        startWebView("https://www.appmaker.example/about");
    }

    private void startWebView(String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Wide viewport with overview mode scales the page to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        webView.setWebViewClient(new WebViewClient() {
            // Links open in this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the load was handled here, so it does not apply
                // its own default handling to the link.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Called for each finished page, including links followed later; hiding an already
                // hidden indicator has no effect.
                progressBarPrivacy.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The indicator is hidden here too, so a failed load does not leave it spinning.
                progressBarPrivacy.setVisibility(View.GONE);
                showToast("Failed to load please try again");
            }
        });

        // The client is installed before loadUrl so the first page's callbacks reach it.
        progressBarPrivacy.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow finishes this screen directly, returning to whatever opened it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
