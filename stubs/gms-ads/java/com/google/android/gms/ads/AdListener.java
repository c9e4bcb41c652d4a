// Stand-in for Google Mobile Ads (AdListener): told how a banner load ended. With no ad ever
// served, only onAdFailedToLoad is called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
