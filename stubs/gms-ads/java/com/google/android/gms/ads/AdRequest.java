// Stand-in for Google Mobile Ads (AdRequest): the request a banner is loaded with. No request is
// ever sent; AdView.loadAd answers every request with "no fill".
package com.google.android.gms.ads;

public class AdRequest {

    /** Error code of a request that got no ad back, as the real SDK numbers it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
