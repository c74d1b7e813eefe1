/*
 * Shows a single-row list pairing one title with one string resource, sets the activity title, and
 * loads an interstitial ad. Each view creation starts an ad load. On a coin flip a second load
 * starts and a listener is set to show the ad half a second after loading. onPause clears s_inter,
 * which gates that show.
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

public class Monazat extends Fragment {
    ListView lvSurah;
    InterstitialAd mInterstitialAd;
    /**
     * One entry, matching the one title in name_sura.
     */
    int data_list[]={
            R.string.monajat
    };
    String name_sura[]={ "মোনাযাত"};
    Random random =new Random();
    boolean s_inter=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.surah_for_namaz, container, false);
        lvSurah = (ListView)v.findViewById(R.id.lvSurah);
        SuralistAdapt surahList=new SuralistAdapt(getContext(),data_list,name_sura);
        lvSurah.setAdapter(surahList);
        ((MainActivity) getActivity()).changeTitle("মোনাযাত");
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });
        requestNewInterstitial();
        // random.nextInt(2)==1 holds for about half of calls; otherwise the no-op listener stays
        // and the ad loads without being shown.
        if(random.nextInt(2)==1){
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked after the delay, not when the ad loads, so pausing within
                            // those 500 ms still prevents the show.
                            if(s_inter){
                                mInterstitialAd.show();
                            }
                        }
                    }, 500);
                }
            });
        }
return v;

    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        super.onPause();
        s_inter=false;
    }

}
