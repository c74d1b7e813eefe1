/*
 * Checks the home list, each topic screen it opens and when the interstitial appears, all under
 * Robolectric. start() builds the activity and forces its fragment in. It then swaps the home
 * fragment's random source for one that always returns the given coin, and brings the activity up
 * to visible. home(), start() and adsShown() are also used by AppRaterTest. The screen and
 * entry-count tables are indexed by home row, so they must follow the list's order.
 */
package com.evmevex.tanin.namazrulez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Row i of the home list must open SCREENS[i], and its 15 classes match the 15 rows checked
     * below.
     */
    private static final Class<?>[] SCREENS = {NamazKeno.class, NamazStep.class, ChobiDekhun.class,
            OzuStep.class, Monazat.class, SurahForNamaz.class, SalatulTazbih.class, AwabinerNamaz.class,
            Chashter_namaz.class, PachKalema.class, Sijda_sahu.class, NamazVongo.class, NamazForoz.class,
            NamazWazib.class, NamazSunnat.class};
    /**
     * ENTRY_COUNTS[i] is how many entries SCREENS[i] shows; it must keep the same length and order
     * as SCREENS.
     */
    private static final int[] ENTRY_COUNTS = {1, 9, 5, 3, 1, 9, 2, 2, 2, 5, 2, 1, 2, 1, 1};

    /**
     * Starts the app with the home list's coin fixed, as the user would see it.
     */
    static ActivityController<MainActivity> start(final int coin) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // MainActivity.onCreate commits its add transaction asynchronously, so running it now
        // makes the home fragment findable before resume.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        // The source is swapped between create and resume, and nextInt ignores its bound, so every
        // call from then on returns the coin.
        home(controller.get()).random = new Random() {
            @Override
            public int nextInt(int bound) {
                return coin;
            }
        };
        return controller.start().postCreate(null).resume().visible();
    }

    static StartCont home(MainActivity activity) {
        return (StartCont) activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    static int adsShown() {
        // Each show() writes one log entry under this tag, so the count grows across starts until
        // ShadowLog.reset().
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    private static void tapHomeRow(MainActivity activity, int row) {
        ListView list = (ListView) activity.findViewById(R.id.lvList);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheFifteenTopicsUnderTheAppName() {
        MainActivity activity = start(0).get();
        ListView list = (ListView) activity.findViewById(R.id.lvList);
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(15, list.getAdapter().getCount());
        assertEquals("নামাযের সুন্নত", text(list.getAdapter().getView(14, null, list), R.id.tvName));
    }

    @Test
    public void backFromATopicBringsTheHomeListBack() {
        MainActivity activity = start(0).get();
        tapHomeRow(activity, 5);
        assertEquals("নামাযের জন্য সূরা", activity.getTitle().toString());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home(activity).isResumed());
        assertEquals(15, ((ListView) activity.findViewById(R.id.lvList)).getAdapter().getCount());
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    }

    @Test
    public void interstitialShowsOnceAfterLoadingOnlyOnTheCoinAndWhileTheScreenStays() {
        start(1);
        // Nothing may be shown at 400 ms, yet exactly one show is expected within the next two
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, adsShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, adsShown());

        ShadowLog.reset();
        ActivityController<MainActivity> paused = start(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Pausing 300 ms in, before the ad appears, must keep it from showing at all.
        paused.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, adsShown());

        // The log is not reset here, which works only because the paused run left the count at 0.
        start(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, adsShown());
    }

    @Test
    public void eachHomeRowOpensItsScreenWithItsTitleAndEntries() throws Exception {
        MainActivity activity = start(0).get();
        String[] topics = activity.getResources().getStringArray(R.array.list_all);
        for (int row = 0; row < 15; row++) {
            tapHomeRow(activity, row);
            Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
            assertEquals(SCREENS[row], screen.getClass());
            assertEquals(topics[row], activity.getTitle().toString());
            ListView entries = (ListView) screen.getView();
            ListAdapter adapter = entries.getAdapter();
            assertEquals(ENTRY_COUNTS[row], adapter.getCount());
            for (int i = 0; i < adapter.getCount(); i++) {
                View entry = adapter.getView(i, null, entries);
                // ChobiDekhun rows hold a caption and a picture, checked against its nameImg and
                // ImgL arrays. sameAs compares pixels, not object identity.
                if (screen instanceof ChobiDekhun) {
                    ChobiDekhun pictures = (ChobiDekhun) screen;
                    assertEquals(pictures.nameImg[i], text(entry, R.id.imageName));
                    BitmapDrawable shown = (BitmapDrawable) ((ImageView) entry.findViewById(R.id.imgSave)).getDrawable();
                    BitmapDrawable own = (BitmapDrawable) activity.getDrawable(pictures.ImgL[i]);
                    assertTrue(shown.getBitmap().sameAs(own.getBitmap()));
                } else {
                    // Other screens are read by reflection. getDeclaredField finds data_list and
                    // name_sura only when they are declared on that exact class, and data_list
                    // holds string resource ids resolved with getString.
                    int[] texts = (int[]) SCREENS[row].getDeclaredField("data_list").get(screen);
                    String[] titles = (String[]) SCREENS[row].getDeclaredField("name_sura").get(screen);
                    assertEquals(titles[i], text(entry, R.id.surahName));
                    assertEquals(activity.getString(texts[i]), text(entry, R.id.full_surah));
                }
            }
            // Going back before the next tap means every row is opened from the home list.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
