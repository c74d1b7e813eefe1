/*
 * Shows five captioned drawables in a list through ChobiAdapt, sets the activity title, and loads
 * an interstitial ad. Each onCreateView requests an ad. On a random half of calls it also requests
 * again and sets a listener that shows the ad 500 ms after it loads. onPause turns off s_inter,
 * which that delayed show consults.
 */
package com.evmevex.tanin.namazrulez;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class ChobiDekhun extends Fragment {
    ListView lvChobi;
    InterstitialAd mInterstitialAd;
    /**
     * Paired by index with ImgL: caption i labels drawable i, so both arrays must stay the same
     * length, five here.
     */
    String []nameImg={"তাকবীর","হাত বাধা","রুকু","সিযদাহ","বসা"};
    int []ImgL={R.drawable.stand,R.drawable.stand_2,R.drawable.ruku,R.drawable.sijda,R.drawable.julus};
    Random random =new Random();
    boolean s_inter=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.chobi_dekhun, container, false);
        lvChobi =(ListView)v.findViewById(R.id.lvchobi);
        ChobiAdapt ch=new ChobiAdapt(getContext(),nameImg,ImgL);
        lvChobi.setAdapter(ch);
        Log.e("rrrrrr", "iiiiiiyuuu");
        ((MainActivity) getActivity()).changeTitle("ছবি দেখে শিখুন");
        //opening add
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });
        requestNewInterstitial();
        // With nextInt(2) the odds are one in two; only in that case is an ad ever shown, because
        // the listener set above does nothing.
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
        // Stays false for the life of this instance, since no method here sets it back.
        s_inter=false;
    }
}
