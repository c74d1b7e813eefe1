/*
 * Shows the app's main menu: a list filled from the list_all string array, where tapping a row
 * swaps a matching content fragment into the activity's flContent container and adds that swap to
 * the back stack. Creating the view also sets the activity title, requests a Firebase instance
 * token and starts loading an interstitial ad. On about half of creations, a listener shows that
 * ad half a second after it loads, unless the fragment has paused by then. While resumed, the root
 * view takes focus and intercepts key events, so Back goes to AppRater, which receives the same ad
 * object.
 */
package com.evmevex.tanin.namazrulez;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Random;

public class StartCont extends Fragment {
    /**
     * List of menu rows; a row's position decides which fragment the click listener opens.
     */
    ListView lvList;
    /**
     * Created in onCreateView, then used by the delayed show callback and handed to AppRater when
     * Back is released.
     */
    InterstitialAd mInterstitialAd;
    String[] data_list;
    Random random = new Random();
    /**
     * Read by the delayed show; onPause sets it false so an ad that finishes loading after the
     * fragment leaves the foreground is not shown. It starts true and nothing in this class sets
     * it back.
     */
    boolean s_inter = true;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.start_cont, container, false);
        lvList = (ListView) v.findViewById(R.id.lvList);

        // The order of these labels must match the position checks in the click listener, since
        // row i opens the fragment tied to index i.
        data_list = getResources().getStringArray(R.array.list_all);
        point_list pointList = new point_list(getContext(), data_list);

        // After the adapter is attached, the title is reset through MainActivity; the cast
        // requires the host activity to be a MainActivity, otherwise it throws ClassCastException.
        lvList.setAdapter(pointList);
        ((MainActivity) getActivity()).changeTitle(getResources().getString(R.string.app_name));
        // The returned token is not kept.
        FirebaseInstanceId.getInstance().getToken();
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // This listener does nothing on close; on the coin-flip branch below it is replaced,
        // because setAdListener keeps only the latest listener.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

            }
        });
        requestNewInterstitial();
        // On a coin flip, show the interstitial shortly after it loads
        if (random.nextInt(2) == 1) {
            // random.nextInt(2) yields 0 or 1, so this branch runs on about half of creations; on
            // 0 the ad still loads, but nothing here shows it.
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Posting with a 500 ms delay means s_inter is checked when the runnable runs,
                    // not when loading finished, so a pause within that half second still blocks
                    // the show.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (s_inter)
                                mInterstitialAd.show();
                        }
                    }, 500);

                }
            });
        }

        // Positions 0 to 14 each open one content fragment in place of whatever is in flContent,
        // adding the transaction to the back stack; any other position matches none of the checks
        // and does nothing.
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new NamazKeno()).addToBackStack(null).commit();
                }

                if (i == 1) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new NamazStep()).addToBackStack(null).commit();
                }
                if (i == 2) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new ChobiDekhun()).addToBackStack(null).commit();
                }
                if (i == 3) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new OzuStep()).addToBackStack(null).commit();
                }
                if (i == 4) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new Monazat()).addToBackStack(null).commit();
                }
                if (i == 5) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new SurahForNamaz()).addToBackStack(null).commit();
                }
                if (i == 6) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new SalatulTazbih()).addToBackStack(null).commit();
                }
                if (i == 7) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new AwabinerNamaz()).addToBackStack(null).commit();
                }
                if (i == 8) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new Chashter_namaz()).addToBackStack(null).commit();
                }
                if (i == 9) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new PachKalema()).addToBackStack(null).commit();
                }
                if (i == 10) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new Sijda_sahu()).addToBackStack(null).commit();
                }
                if (i == 11) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new NamazVongo()).addToBackStack(null).commit();
                }
                if (i == 12) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new NamazForoz()).addToBackStack(null).commit();
                }
                if (i == 13) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new NamazWazib()).addToBackStack(null).commit();
                }
                if (i == 14) {
                    FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                    fragMgr.beginTransaction().replace(R.id.flContent, new NamazSunnat()).addToBackStack(null).commit();
                }
            }
        });


        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            // The root view must be focusable in touch mode and hold focus for key events to reach
            // the OnKeyListener below.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {


                    // Back, on its release, hands control to AppRater with the ad object, which
                    // stops the default back navigation from this screen.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        AppRater.app_launched(getContext(), mInterstitialAd);

                        return true;
                    }
                    // Every other key event, including the Back key's ACTION_DOWN, is also
                    // reported as handled, so none of them reaches default processing.
                    return true;
                }
            });
        }

    }


    /**
     * Builds a request with no extra options and starts an asynchronous load; a listener's
     * onAdLoaded runs when the load completes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    public void onPause() {
        super.onPause();
        s_inter = false;
    }
}
