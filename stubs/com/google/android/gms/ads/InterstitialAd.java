// Stand-in for Google Mobile Ads' interstitial ad: there is no ad service here, so no ad ever
// loads and none is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        // No ad service: nothing loads.
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
