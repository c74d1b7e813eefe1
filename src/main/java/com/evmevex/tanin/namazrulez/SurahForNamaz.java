/*
 * Shows a list of nine surahs and sets the activity title. Each row pairs a name from name_sura
 * with the text resource at the same index in data_list. It loads an interstitial ad the same way
 * as the main menu: on a coin flip the ad is shown 500 ms after it loads, unless onPause has
 * cleared s_inter first.
 */
package com.evmevex.tanin.namazrulez;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class SurahForNamaz extends Fragment {
    ListView lvSurah;
    InterstitialAd mInterstitialAd;
    /**
     * String resource ids for the full surah texts; entry i must be the surah named at
     * name_sura[i]. This array needs at least as many entries as name_sura, because the adapter's
     * row count comes from the names.
     */
    int[] data_list = {R.string.sura_ikhlas, R.string.sura_falak, R.string.sura_nasor,
            R.string.sura_kauser, R.string.sura_kuraish, R.string.sura_nas, R.string.sura_asr,
            R.string.sura_lahab, R.string.sura_kafiroon};

    /**
     * Row titles; the adapter backs its list with this array, so its length (9) sets the row
     * count.
     */
    String[] name_sura = {"সূরা ইখলাস", "সূরা ফালাক", "সূরা নাসর", "সূরা কাউসার", "সূরা কুরাইশ", "সূরা নাস",
            "সূরা আসর", "সূরা লাহাব", "সূরা কাফিরূন",};

    Random random = new Random();
    boolean s_inter = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.surah_for_namaz, container, false);
        lvSurah = (ListView) v.findViewById(R.id.lvSurah);
        SuralistAdapt surahList = new SuralistAdapt(getContext(), data_list, name_sura);

        lvSurah.setAdapter(surahList);

        ((MainActivity) getActivity()).changeTitle("নামাযের জন্য সূরা");


        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

            }
        });
        requestNewInterstitial();
        // On a coin flip, show the interstitial shortly after it loads
        if (random.nextInt(2) == 1) {
            // nextInt(2) == 1 happens about half the time; otherwise the load started above
            // completes with the listener that does nothing.
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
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


        return v;
    }


    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    public void onPause() {
        super.onPause();
        // A delayed show that is still pending finds this false and skips showing once the screen
        // has paused.
        s_inter = false;
    }
}
