/*
 * Shows a list screen from a pair of same-length arrays, one of string-resource ids and one of
 * titles, renames the host activity via changeTitle, and prepares an interstitial ad. onCreateView
 * always starts one ad load. Half the time it starts another and attaches a listener that displays
 * the ad 500 ms after loading. The s_inter flag, cleared in onPause, is what that delayed display
 * checks.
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

public class Chashter_namaz extends Fragment {
    ListView lvSurah;
    InterstitialAd mInterstitialAd;
    int data_list[]={
            R.string.chashter_namaz_niom,
            R.string.fazilot_chashter_namaz
    };
    String name_sura[]={ "ওয়াক্ত ও নিয়ম","চাশতের নামাযের ফযিলত"};
    Random random =new Random();
    boolean s_inter=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.surah_for_namaz, container, false);
        lvSurah = (ListView)v.findViewById(R.id.lvSurah);
        SuralistAdapt surahList=new SuralistAdapt(getContext(),data_list,name_sura);
        lvSurah.setAdapter(surahList);
        ((MainActivity) getActivity()).changeTitle("চাশতের নামায");
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });
        requestNewInterstitial();
        // Random.nextInt(2) gives 0 or 1 with equal odds; on 1 a second load is requested and the
        // listener below replaces the no-op one.
        if(random.nextInt(2)==1){
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // False once onPause has run, so the ad is not shown over a screen the
                            // user has left.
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
        // Nothing here resets the flag, so this instance shows no further ads after its first
        // pause.
        s_inter=false;
    }

}
