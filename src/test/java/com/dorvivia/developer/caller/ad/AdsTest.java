package com.dorvivia.developer.caller.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.dorvivia.developer.caller.ui.activity.SettingActivity;
import com.dorvivia.developer.caller.ui.areacode.AreaCodeActivity;
import com.dorvivia.developer.ui.view.BillingHolder;
import com.dorvivia.developer.ui.view.EncryptedConfig;
import com.dorvivia.developer.ui.view.SecondaryAdUnit;
import com.dorvivia.developer.caller.ui.activity.NewSplashActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity;
import com.dorvivia.developer.ui.view.BannerAdLoader;
import com.dorvivia.developer.ui.view.VipSubscriptions;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The app's ads against the Mobile Ads / Unity / UMP stand-ins, which never fill: each screen asks
 * for its ad and, on the no fill, takes its own no-ad path; a VIP asks for none.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** VIP is process state; the next test starts unpaid. */
    @After
    public void leaveUnpaid() {
        VipSubscriptions.vipActive = false;
    }

    private static void idle(int seconds) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static ActivityController<MainActivity> startHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(5);
        return controller;
    }

    private static int adViews(ViewGroup group) {
        int count = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AdView) {
                count++;
            } else if (child instanceof ViewGroup) {
                count += adViews((ViewGroup) child);
            }
        }
        return count;
    }

    /** Home: the ad slot is shown to an unpaid user, its banner gets no fill and the slot holds no banner. */
    @Test
    public void homeBannerSlotEndsEmptyAfterNoFill() {
        MainActivity home = startHome().get();
        assertEquals(View.VISIBLE, home.binding.adMain.rootView.getVisibility());
        assertEquals(0, adViews(home.binding.adMain.bannerAdWhite));
        assertFalse(home.isFinishing());
    }

    /** A screen's adaptive banner (area codes): asked for, no fill, the slot is hidden. */
    @Test
    public void screenBannerSlotIsHiddenAfterNoFill() {
        AreaCodeActivity screen = Robolectric.buildActivity(AreaCodeActivity.class).setup().get();
        idle(5);
        assertEquals(View.GONE, screen.bannerLayout.getVisibility());
        assertEquals(0, adViews((ViewGroup) screen.bannerLayout));
    }

    /** Settings' big native ad: no ad is shown, so the native slot is hidden. */
    @Test
    public void settingsNativeSlotIsHiddenWithoutAnAd() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle(5);
        assertEquals(View.GONE, settings.nativeAdBinding.rootFrame.getVisibility());
    }

    /** Home tile: the interstitial before the area-code screen is not filled and the screen opens. */
    @Test
    public void interstitialBeforeAScreenFallsThroughToTheScreen() {
        MainActivity home = startHome().get();
        RecyclerView tiles = home.binding.functionEntryListAm;
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 4000);
        tiles.findViewHolderForAdapterPosition(10).itemView.performClick();
        idle(5);
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AreaCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** An interstitial asked for on a closing screen: the caller hears the end once, and no callback is needed. */
    @Test
    public void interstitialOnAClosingScreenFinishesOnce() {
        AreaCodeActivity screen = Robolectric.buildActivity(AreaCodeActivity.class).setup().get();
        screen.finish();
        int[] finished = {0};
        BannerAdLoader.showInterstitial(screen, "Inter_Enter", () -> {
            finished[0]++;
            return kotlin.Unit.INSTANCE;
        });
        AdHelper.showInterstitialAd(screen, "Inter_Enter", null);
        idle(5);
        assertEquals(1, finished[0]);
    }

    /** Leaving the app and coming back: the app-open ad is not filled and the screen stays usable. */
    @Test
    public void appOpenOnReturnToForegroundDoesNotBlock() {
        ActivityController<MainActivity> controller = startHome();
        // The launch's entry interstitial was not filled either: the app went on to its start page.
        assertEquals(SubscribeActivity.class.getName(),
                Shadows.shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop();
        idle(2);
        controller.restart().start().resume();
        idle(5);
        MainActivity home = controller.get();
        assertNull(SecondaryAdUnit.instance.ad);
        assertFalse(SecondaryAdUnit.instance.active.get());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    /** A VIP: the home ad slot is hidden and no banner is asked for on any screen. */
    @Test
    public void vipShowsNoAdSlot() {
        BillingHolder.instance.vipChecker.setCurrentPurchase(new EncryptedConfig());
        MainActivity home = startHome().get();
        assertEquals(View.GONE, home.binding.adMain.rootView.getVisibility());
        AreaCodeActivity screen = Robolectric.buildActivity(AreaCodeActivity.class).setup().get();
        idle(2);
        assertEquals(View.GONE, screen.bannerLayout.getVisibility());
        assertEquals(0, adViews((ViewGroup) screen.bannerLayout));
    }

    /** Start: the splash asks for consent (not required here) and lets the user go on. */
    @Test
    public void splashAsksForConsentAndGoesOn() {
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        idle(6);
        assertEquals(View.VISIBLE, splash.mBtnContinue.getVisibility());
        splash.mBtnContinue.performClick();
        java.util.List<String> started = new java.util.ArrayList<>();
        for (Intent next; (next = Shadows.shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
    }
}
