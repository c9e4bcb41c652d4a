package com.fensavik.app.constant;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Native ads for list rows. Ads never fill here, so nothing is inflated into the row's ad frame
 * and it stays empty.
 */
public class AdsUtility {

    /**
     * layoutId is the native ad layout that a filled ad would be shown in.
     */
    public static void loadNativeAd(Activity activity, FrameLayout frameLayout, int layoutId) {
        frameLayout.removeAllViews();
    }
}
