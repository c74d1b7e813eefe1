/*
 * Presents two titled text resources through SuralistAdapt and may show an interstitial ad. After
 * the list is bound, the host, cast to MainActivity, is retitled, and an ad is created and loaded.
 * On a coin flip the empty onAdClosed listener is replaced by one that waits 500 ms after the load
 * and shows the ad if onPause has not run; onPause marks that by setting s_inter false.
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

public class Sijda_sahu extends Fragment {
    ListView lvSurah;
    /**
     * Two ids, index-aligned with the two titles in name_sura.
     */
    int [] data_list ={R.string.sijda_sahu_niom,R.string.sijda_sahu_kokhn};
    String [] name_sura ={"সিজদা সাহু নিয়ম","সিজদা সাহু কখন?"};
    InterstitialAd mInterstitialAd;
    Random random= new Random();
    /**
     * True from construction until the first onPause; only the delayed show reads it.
     */
    boolean s_inter=true;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.surah_for_namaz,container,false);
        lvSurah=(ListView)v.findViewById(R.id.lvSurah);
        SuralistAdapt list=new SuralistAdapt(getContext(),data_list,name_sura);
        lvSurah.setAdapter(list);
        ((MainActivity) getActivity()).changeTitle("সিজদা সাহু");
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });
        requestNewInterstitial();
        if(random.nextInt(2)==1){
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if(s_inter)
                            mInterstitialAd.show();
                        }
                    }, 500);
                }
            });
        }
        return v;
    }
    private void requestNewInterstitial() {
        // A default request with no extras; its outcome arrives through whichever listener is set
        // on the ad at that moment.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    public void onPause() {
        super.onPause();
        s_inter=false;
    }

}
