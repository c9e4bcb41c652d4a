/*
 * Shows a privacy policy page in a WebView and records the user's agreement. onCreate sets up the
 * toolbar and views and then loads the page. When the launching intent carries a true "From"
 * extra, it hides the accept button and shows an up arrow. The accept button stores the agreement
 * through prefManager and closes the screen, and the same extra decides whether back closes only
 * this screen or the whole task.
 */
package com.fensavik.app.activity.privacy;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.wang.avi.AVLoadingIndicatorView;
import com.fensavik.app.BaseActivity;
import com.fensavik.app.R;

public class PrivacyPolicyAccept extends BaseActivity {

    private WebView webView;
    private AVLoadingIndicatorView progressBarPrivacy;
    private Button btnAcceptPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy_accept);

        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Privacy Policy");

        webView = findViewById(R.id.webViewPrivacy);
        progressBarPrivacy = findViewById(R.id.progressBarPrivacy);
        btnAcceptPrivacy = findViewById(R.id.btnAcceptPrivacy);

        // A missing extra counts as false, so the accept flow is the default.
        if (getIntent().hasExtra("From") && getIntent().getBooleanExtra("From", false)) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            btnAcceptPrivacy.setVisibility(View.GONE);
        }

        String YourUrl = "https://www.appmaker.example//privacy";
        startWebView(YourUrl);

        btnAcceptPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefManager.setPrivacyPolicyAgree();
                finish();
            }
        });
    }

    private void startWebView(String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Every link is loaded inside this WebView instead of an outside browser, and the loading
        // indicator is hidden once a page finishes or fails.
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                progressBarPrivacy.setVisibility(View.GONE);
            }

            // This overload is called on API 23 and later; after hiding the indicator it passes
            // the error on to the base WebViewClient.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                progressBarPrivacy.setVisibility(View.GONE);
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                progressBarPrivacy.setVisibility(View.GONE);
                showToast("Failed to load please try again");
            }
        });

        webView.loadUrl(url);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // app icon in action bar clicked; goto parent activity.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With the "From" extra true only this screen closes; otherwise finishAffinity also
        // finishes the activities below it in the same task, so backing out without accepting
        // leaves the app.
        if (getIntent().hasExtra("From") && getIntent().getBooleanExtra("From", false)) {
            finish();
        } else {
            finishAffinity();
        }
        super.onBackPressed();
    }
}
