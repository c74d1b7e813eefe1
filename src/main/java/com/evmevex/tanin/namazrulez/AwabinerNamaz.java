/*
 * Builds a list screen from two parallel arrays, one of string-resource ids and one of titles,
 * sets the host activity's title, and loads an interstitial ad. Every view creation requests an
 * ad. On a coin flip it also installs a listener that shows the ad shortly after it loads. onPause
 * clears s_inter, the flag that listener checks, so an ad that finishes loading after the pause
 * stays hidden.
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

public class AwabinerNamaz extends Fragment {
    ListView lvSurah;
    InterstitialAd mInterstitialAd;
    /**
     * Kept the same length as name_sura, two entries each, since both go to SuralistAdapt
     * together.
     */
    int data_list[]={
            R.string.awabiner_namaz_niom,
            R.string.fazilot_awabiner_namaz
    };
    String name_sura[]={ "ওয়াক্ত","আওয়াবীনের নামাযের ফযিলত"};
    Random random =new Random();
    boolean s_inter=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.surah_for_namaz, container, false);
        lvSurah = (ListView)v.findViewById(R.id.lvSurah);
        SuralistAdapt surahList=new SuralistAdapt(getContext(),data_list,name_sura);
        lvSurah.setAdapter(surahList);
        ((MainActivity) getActivity()).changeTitle("আওয়াবীনের নামায");
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });
        requestNewInterstitial();
        // nextInt(2) returns 0 or 1, so this branch runs about half the time; the listener set
        // inside replaces the empty one above.
        if(random.nextInt(2)==1){
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Read when the 500 ms delay ends, so a pause during that window still
                            // stops the ad.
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
        // No method here sets this back to true, so this instance shows no further ads after its
        // first pause.
        s_inter=false;
    }

}
