package com.dorvivia.developer.caller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.ui.view.AppDatabase;
import com.dorvivia.developer.ui.view.AppInitializer;
import com.dorvivia.developer.ui.view.InterstitialManager;

/**
 * desc: Splash activity.
 */
public class SplashActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Runnable runnable = () -> {
            try {
                // Opening the readable database here runs off the main thread, and the remaining
                // time is slept so the splash lasts at least 3000 ms; a slower open is not padded.
                long start = System.currentTimeMillis();
                AppDatabase.getInstance(this).getReadableDatabase();
                long end = System.currentTimeMillis();
                long diff = end - start;
                long splashTime = 3000;
                if (diff < splashTime) {
                    Thread.sleep(splashTime - diff);
                }
                // Starts MainActivity from the background thread once the wait ends; an interrupt
                // skips this, leaving the splash on screen.
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(-1, -1);
                finish();

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        };
        new Thread(runnable).start();

        // Runs on the main thread while the background wait continues, so the interstitial starts
        // loading during the splash.
        AppInitializer.init((Context) this);
        InterstitialManager interstitialManager = InterstitialManager.getInstance();
        interstitialManager.setNextActivity(MainActivity.class, MainActivity.AD_ID_1, MainActivity.AD_ID_2);
        interstitialManager.load((Context) this);
    }

    /**
     * Back is ignored so the splash cannot be left before the timed switch.
     */
    @Override
    public void onBackPressed() {
        /* nothing to do */
    }
}
