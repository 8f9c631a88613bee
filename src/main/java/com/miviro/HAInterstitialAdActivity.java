/*
 * Loads one interstitial ad as soon as the activity is created and shows it once it has loaded,
 * with no layout of its own; the ad listener is the only thing that ends the activity.
 */
package com.miviro;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows a full-screen ad between screens, then closes.
 */
public class HAInterstitialAdActivity extends Activity {
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Finishing here as well keeps a failed load from leaving an empty activity open
                // over the caller.
                finish();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
