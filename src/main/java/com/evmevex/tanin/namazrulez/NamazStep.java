/*
 * Lists nine titled entries, each paired with a string resource, through SuralistAdapt, sets the
 * host activity's title, and loads an interstitial ad. onCreateView always requests an ad. With
 * probability one half it requests another and sets a listener that shows the ad 500 ms after it
 * loads. onPause clears s_inter, which the delayed show checks, so a paused screen gets no ad.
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

public class NamazStep extends Fragment {

    ListView lvSurah;
    InterstitialAd mInterstitialAd;
    /**
     * Order matters: entry i is shown with name_sura[i], and both arrays hold nine items; the
     * trailing comma adds no element.
     */
    int data_list[]={
            R.string.jaynamaz,
            R.string.niot_namaz,
            R.string.bangla_niot,
            R.string.start_namaz,
            R.string.step_by_step_namaz,
            R.string.attahiyyatu,
            R.string.durud_sharif,
            R.string.doa_masura,
            R.string.doa_kunut,
    };
    String name_sura[]={ "জায়নামায","নিয়ত","বাংলা নিয়ত","নামায শুরু","ধাপসমূহ","আত্তাহিয়্যাতু","দুরূদ শরীফ","দুয়া মাসূরা","দুয়া কুনুত"};
    Random random =new Random();
    boolean s_inter=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.surah_for_namaz, container, false);
        lvSurah = (ListView)v.findViewById(R.id.lvSurah);
        SuralistAdapt surahList=new SuralistAdapt(getContext(),data_list,name_sura);
        lvSurah.setAdapter(surahList);
        ((MainActivity) getActivity()).changeTitle("নামাযের ধাপসমূহ");
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });
        requestNewInterstitial();
        // nextInt(2) is 0 or 1 with equal odds, so roughly half the creations reach the listener
        // that can show the ad; the rest only load it.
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
        // Left false for this instance, as nothing here sets it to true again.
        s_inter=false;
    }
}
