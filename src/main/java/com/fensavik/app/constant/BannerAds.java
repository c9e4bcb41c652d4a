package com.fensavik.app.constant;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.WindowMetrics;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.fensavik.app.R;

public class BannerAds {

    /**
     * On API 30 and above the context must be an Activity, because getAdSize casts it to reach the
     * window manager.
     */
    public static void loadBannerAd(Context context, AdView mAdView,LinearLayout layout) {
        mAdView.setAdUnitId(context.getResources().getString(R.string.banner_ad));
        mAdView.setAdSize(getAdSize(context,layout));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);
    }

    private static AdSize getAdSize(Context context, LinearLayout layout) {
        // Determine the screen width (less decorations) to use for the ad width.

        WindowMetrics windowMetrics = null;
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = ((Activity) context).getWindowManager().getCurrentWindowMetrics();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        // Width is in pixels. It is 0 while the layout has not been measured yet.
        float adWidthPixels = layout.getWidth();

        // If the ad hasn't been laid out, default to the full screen width (the window's bounds
        // from API 30, the display's width below).
        if (adWidthPixels == 0) {
            adWidthPixels = bounds != null ? bounds.width() : layout.getResources().getDisplayMetrics().widthPixels;
        }

        float density = layout.getResources().getDisplayMetrics().density;
        // Adaptive banner sizes take dp. For example, 1080 px at density 2.75 gives 392 dp after
        // truncation.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
