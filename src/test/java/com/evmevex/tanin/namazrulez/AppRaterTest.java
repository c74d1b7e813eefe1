/*
 * Drives the rate dialog from a real back press on the home list under Robolectric and checks each
 * way out of it: cancel, exit and rate. Each test starts the app with the home list's coin at 0,
 * presses back and runs the main looper so the dialog appears. It then acts on the latest dialog
 * and checks whether the activity finishes, whether an ad show was logged and which intent was
 * started.
 */
package com.evmevex.tanin.namazrulez;

import static com.evmevex.tanin.namazrulez.MainActivityTest.adsShown;
import static com.evmevex.tanin.namazrulez.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

    /**
     * Both key halves are sent, as a hardware back key does, and the looper is idled so queued
     * work runs. The dialog is then read from Robolectric's record of the most recent one.
     */
    private static AlertDialog pressBackOnHomeList(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void backOnTheHomeListAsksAndCancelLeavesTheListOpen() {
        MainActivity activity = start(0).get();
        AlertDialog dialog = pressBackOnHomeList(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(dialog.isShowing());
        dialog.cancel();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(MainActivityTest.home(activity).isResumed());
    }

    @Test
    public void exitShowsTheLoadedAdAndFinishes() {
        MainActivity activity = start(0).get();
        pressBackOnHomeList(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Expects exactly one show, counted as log entries under the InterstitialAd tag, which
        // show() writes.
        assertEquals(1, adsShown());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageOfThisApp() {
        MainActivity activity = start(0).get();
        pressBackOnHomeList(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.evmevex.tanin.namazrulez", store.getDataString());
        assertFalse(activity.isFinishing());
    }
}
