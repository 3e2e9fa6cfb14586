package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.dorvivia.developer.caller.ui.callblock.CallBlockActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tap action of one home tile, picked by code. Screens open through MainActivityTask after the
 * home interstitial; the contacts and call-log tiles first check their read permission.
 */
public final class MainMenuClickHandler implements Function0<Unit> {
    public final MainActivity activity;
    public final int code;

    public MainMenuClickHandler(MainActivity mainActivity, int code) {
        this.activity = mainActivity;
        this.code = code;
    }

    @Override
    public final Unit invoke() {
        MainActivity mainActivity = this.activity;
        // Every code not listed, 10 included, falls to the default branch and opens the area-code
        // screen.
        switch (this.code) {
            case 0:
                // real-time locator: sign-in or the locator, by the stored user id
                mainActivity.showInterstitialThen(new MainActivityTask(mainActivity, 3));
                break;
            case 1: {
                // Only the grant state is read here. ActivityHolder kind 17 decides what a granted
                // or refused read leads to.
                boolean granted = ContextCompat.checkSelfPermission(mainActivity, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED;
                new ActivityHolder(mainActivity, 17).accept(granted);
                break;
            }
            case 2: {
                boolean granted = ContextCompat.checkSelfPermission(mainActivity, "android.permission.READ_CALL_LOG") == PackageManager.PERMISSION_GRANTED;
                new MultiModeCallback(mainActivity, 4).accept(granted);
                break;
            }
            // MainActivityTask kinds do not follow the tile codes. For example, tile 3 runs kind 7
            // and tile 4 runs kind 1.
            case 3:
                mainActivity.showInterstitialThen(new MainActivityTask(mainActivity, 7));
                break;
            case 4:
                mainActivity.showInterstitialThen(new MainActivityTask(mainActivity, 1));
                break;
            case 5:
                mainActivity.showInterstitialThen(new MainActivityTask(mainActivity, 2));
                break;
            case 6:
                mainActivity.showInterstitialThen(new MainActivityTask(mainActivity, 5));
                break;
            case 7:
                // The call-block screen has no MainActivityTask kind, so it is started directly
                // once the interstitial is done.
                mainActivity.showInterstitialThen(() -> mainActivity.startActivity(new Intent(mainActivity, CallBlockActivity.class)));
                break;
            case 8:
                mainActivity.showInterstitialThen(new MainActivityTask(mainActivity, 4));
                break;
            case 9:
                mainActivity.showInterstitialThen(new MainActivityTask(mainActivity, 6));
                break;
            default:
                // 10: area codes
                mainActivity.showInterstitialThen(new MainActivityTask(mainActivity, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
