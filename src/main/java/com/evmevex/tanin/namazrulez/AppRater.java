/*
 * Shows a cancelable dialog that offers to rate the app or leave it. The positive button opens
 * this app's page in the store. The negative button shows the interstitial if it has finished
 * loading and then finishes the activity. Cancelling does neither, so the screen behind the dialog
 * stays open.
 */
package com.evmevex.tanin.namazrulez;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Asked on back from the home list: rate the app in the store, or leave it.
 */
public class AppRater {

    /**
     * The context is cast to Activity when exit is tapped, so it must be one; the ad is only read
     * at that point.
     */
    public static void app_launched(final Context context, final InterstitialAd interstitialAd) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(R.string.rate_message)
                .setCancelable(true)
                .setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                })
                .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If the ad is still loading, nothing is shown, but the activity finishes
                        // anyway.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        ((Activity) context).finish();
                    }
                })
                .show();
    }
}
