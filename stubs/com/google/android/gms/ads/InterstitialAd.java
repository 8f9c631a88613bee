// Stand-in for AdMob (not served here): ads answer at once; a banner is a plain grey area.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener = new AdListener() {
    };

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        adListener.onAdLoaded();
    }

    /** The ad is closed as soon as it is shown. */
    public void show() {
        adListener.onAdClosed();
    }
}
