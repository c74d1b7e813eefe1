package com.evmevex.tanin.namazrulez;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher activity: hosts the home list and every topic screen in flContent.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores flContent's fragment by itself, and adding
        // one again would stack a second home list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContent, new StartCont()).commit();
        }
    }

    /**
     * Shows the given title in the action bar.
     */
    public void changeTitle(String title) {
        setTitle(title);
    }
}
