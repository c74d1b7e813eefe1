/*
 * Presents one titled section, backed by a single string resource, in a list via SuralistAdapt,
 * sets the host title, and handles an interstitial ad. onCreateView always asks for an ad. When a
 * random coin comes up 1 it asks again and attaches a listener that shows the ad half a second
 * after loading, if s_inter is still true. onPause clears s_inter.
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

public class NamazKeno extends Fragment {
    ListView lvSurah;
    InterstitialAd mInterstitialAd;
    int data_list[]={
            R.string.namaz_keno
    };
    String name_sura[]={ "নামাযের গুরুত্ত"};
    Random random =new Random();
    boolean s_inter=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.surah_for_namaz, container, false);
        lvSurah = (ListView)v.findViewById(R.id.lvSurah);
        SuralistAdapt surahList=new SuralistAdapt(getContext(),data_list,name_sura);
        lvSurah.setAdapter(surahList);
        ((MainActivity) getActivity()).changeTitle("নামায কেন পড়ব");
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });
        requestNewInterstitial();
        // About one view creation in two takes this path; the others keep the empty listener, so
        // their ad is loaded but never shown.
        if(random.nextInt(2)==1){
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    // Delays the show by 500 ms; the flag is tested when the delay ends.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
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
        // Never reset in this class, so once paused no later ad is shown by this instance.
        s_inter=false;
    }
}
