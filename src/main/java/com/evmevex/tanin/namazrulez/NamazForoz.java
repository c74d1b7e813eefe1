/*
 * Lists two topics, each a title paired with a string resource, through SuralistAdapt, updates the
 * activity title, and sets up an interstitial ad. An ad load is requested on every onCreateView.
 * Half the time a second load follows, and a listener shows the ad 500 ms after it loads, provided
 * s_inter is still true. onPause sets s_inter to false.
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

public class NamazForoz extends Fragment {
    ListView lvSurah;
    InterstitialAd mInterstitialAd;
    /**
     * Index i here goes with name_sura[i]; both hold two entries.
     */
    int data_list[]={
            R.string.shorto,
            R.string.rokon
    };
    String name_sura[]={ "নামাযের শর্তসমূহ","নামাযের রোকনসমূহ "};

    Random random =new Random();
    boolean s_inter=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.surah_for_namaz, container, false);
        lvSurah = (ListView)v.findViewById(R.id.lvSurah);
        SuralistAdapt surahList=new SuralistAdapt(getContext(),data_list,name_sura);
        lvSurah.setAdapter(surahList);
        ((MainActivity) getActivity()).changeTitle("নামাযের ফরয");
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });
        requestNewInterstitial();
        // The 50% branch: when nextInt(2) returns 1 the new listener supersedes the empty one,
        // otherwise no show is ever scheduled.
        if(random.nextInt(2)==1){
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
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
        // No code here restores true, so after one pause this fragment object shows no more ads.
        s_inter=false;
    }

}
