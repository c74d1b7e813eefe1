// Stand-in for the ad service's full-screen ad (no reachable registry serves it, and no ad is fetched):
// a load completes later on the main looper, and show() draws nothing but logs that the ad was shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Answers asynchronously, to the listener set by then; a load asked for while one is under way
     * is ignored.
     */
    public void loadAd(AdRequest adRequest) {
        if (loading) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * An ad is shown once: it must be loaded again before the next show.
     */
    public void show() {
        // show() calls onAdClosed at once, whereas the real ad calls it only when the user
        // dismisses the ad.
        loaded = false;
        Log.i("InterstitialAd", "interstitial shown for " + adUnitId);
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
