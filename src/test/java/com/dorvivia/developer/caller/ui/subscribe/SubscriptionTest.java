package com.dorvivia.developer.caller.ui.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.enity.LocationBean;
import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.dorvivia.developer.caller.ui.activity.SettingActivity;
import com.dorvivia.developer.caller.ui.routefinder.RouteFinderActivity;
import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem;
import com.dorvivia.developer.ui.view.BillingHolder;
import com.dorvivia.developer.ui.view.EncryptedConfig;
import com.dorvivia.developer.ui.view.VipSubscriptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Paywalls and the billing/VIP state. Play Billing finds no store on this host, so nobody
 * becomes VIP by buying; only {@link #makeVipThroughTheAppsSetter()} does, through the app's own setter.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * Each test starts unpaid. The purchase lives on the BillingHolder.instance singleton, so a
     * VIP state set by one test could otherwise reach the next.
     */
    @After
    public void leaveUnpaid() {
        if (BillingHolder.instance.vipChecker != null) {
            BillingHolder.instance.vipChecker.setCurrentPurchase(null);
        }
        // Recomputed after clearing, so the VIP flag follows the cleared purchase.
        VipSubscriptions.refreshVip();
    }

    private static void idle() {
        // Advances the main looper's clock by 300 ms. This runs posted tasks and any delayed ones
        // due in that time, such as the stubbed ads' "No fill." callbacks.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Lets the app's coroutines on other threads run (up to 15 s), running the main looper between. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 150 rounds of 100 ms give the 15 s cap. Running out ends the loop without failing, so
        // each caller asserts its condition again afterwards.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /** Products as the app saves them after a Play query (SaveSubscriptionsAction), read by SubsProductsLoader. */
    private static void saveProducts(SubsItem... items) {
        Context app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE. commit() stores the list before returning, so the page opened
        // next already reads it.
        app.getSharedPreferences(app.getPackageName() + ".billing", 0).edit()
                .putString("PREF_SAVE_SUBS_PRODUCTS", new Gson().toJson(Arrays.asList(items))).commit();
    }

    private static void makeVipThroughTheAppsSetter() {
        EncryptedConfig state = new EncryptedConfig();
        state.subtitle = "vip";
        BillingHolder.instance.vipChecker.setCurrentPurchase(state);
        // A failure shows up here if the app stops counting this state as VIP, not in a later
        // assertion.
        assertTrue(VipSubscriptions.refreshVip());
    }

    private static SubsUnlockActivity openUnlockFromRoute() {
        RouteFinderActivity route = Robolectric.buildActivity(RouteFinderActivity.class).setup().get();
        route.origin = location(51.50, -0.12, "London");
        route.destination = location(51.75, -1.25, "Oxford");
        // Both ends are set first. For an unpaid user the click starts the unlock page for a
        // result instead of opening the map.
        route.binding.findRouteButton.performClick();
        ShadowActivity.IntentForResult unlock = Shadows.shadowOf(route).getNextStartedActivityForResult();
        assertEquals(SubsUnlockActivity.class.getName(), unlock.intent.getComponent().getClassName());
        assertEquals("extra_from_build_route", unlock.intent.getStringExtra("extra_type"));
        Shadows.shadowOf(route).clearNextStartedActivities();
        // Built from the very intent the route sent, so the page gets its extra_type.
        return Robolectric.buildActivity(SubsUnlockActivity.class, unlock.intent).setup().get();
    }

    private static LocationBean location(double lat, double lng, String address) {
        LocationBean bean = new LocationBean();
        bean.setLatLng(new LatLng(lat, lng));
        bean.setAddress(address);
        return bean;
    }

    /** An unpaid user meets the subscribe page at app start and from the Settings banner; it lists the plans. */
    @Test
    public void subscribePageOpensForUnpaidUser() throws Exception {
        // Precondition: no purchase is left over from another test (see leaveUnpaid).
        assertFalse(VipSubscriptions.refreshVip());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Intent atStart = null;
        // Drains every activity MainActivity started. The subscribe page need not come first, and
        // the last one found is kept.
        for (Intent started = Shadows.shadowOf(main).getNextStartedActivity(); started != null;
                started = Shadows.shadowOf(main).getNextStartedActivity()) {
            if (started.getComponent() != null && SubscribeActivity.class.getName().equals(started.getComponent().getClassName())) {
                atStart = started;
            }
        }
        assertNotNull(atStart);
        assertEquals("extra_from_app_start", atStart.getStringExtra("extra_from"));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.ivSubsBg.performClick();
        Intent fromSettings = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), fromSettings.getComponent().getClassName());
        assertEquals("extra_from_setting", fromSettings.getStringExtra("extra_from"));

        SubscribeActivity page = Robolectric.buildActivity(SubscribeActivity.class, fromSettings).setup().get();
        // No products are saved in this test, so the rows come from the plans the app bundles.
        waitFor(() -> page.getBinding().rvProduct.getAdapter().getItemCount() == 3);
        idle();
        assertEquals(3, page.getBinding().rvProduct.getAdapter().getItemCount());
        assertEquals("vip", page.getAdapter().getItems().get(0).getId());
        assertFalse(page.isFinishing());

        // The yearly row, scrolled to and tapped, is drawn selected and is the plan Continue takes.
        page.getBinding().rvProduct.scrollToPosition(2);
        // Runs the layout the scroll asks for. findViewHolderForAdapterPosition gives null for a
        // row not laid out.
        idle();
        page.getBinding().rvProduct.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertTrue(page.getBinding().rvProduct.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertEquals(Integer.valueOf(2), page.getViewModel().getSelectedIndex().getValue());

        // Continue with only the bundled plans (no offer token from Play): the code's network-failure path.
        page.getBinding().continueButton.performClick();
        idle();
        assertEquals(page.getString(R.string.network_failed_please_check_your_network_and_try_again_later),
                ShadowToast.getTextOfLatestToast());
        assertFalse(VipSubscriptions.refreshVip());
        assertFalse(page.isFinishing());
    }

    /** A paid feature (build a route) opens the unlock page; back leads on to the discount page when the plan has one. */
    @Test
    public void unlockPageLeadsBackToDiscount() throws Exception {
        // The two back tests differ in "vip". Here its two tokens differ and it costs 2.99 against
        // 5.99. In the free-trial test both tokens and both prices match. Prices are also given in
        // micros: 2.99 = 2990000.
        saveProducts(
                new SubsItem("vip", "origin-token", "discount-token", "US$", "2.99", 2990000L, "5.99", 5990000L),
                new SubsItem("vip_monthly", "m-token", "m-token", "US$", "9.99", 9990000L, "9.99", 9990000L));
        SubsUnlockActivity unlock = openUnlockFromRoute();
        // Back is pressed only once the vip item is loaded and the close button is clickable.
        waitFor(() -> unlock.getViewModel().findVipItem() != null && unlock.getBinding().ivClose.isClickable());
        assertTrue(unlock.getBinding().ivClose.isClickable());

        unlock.onBackPressed();
        // getNextStartedActivityForResult removes what it returns, so the polling lambda keeps it
        // in this one-slot array.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(unlock).getNextStartedActivityForResult()) != null);
        assertNotNull(next[0]);
        assertEquals(SubsDiscountActivity.class.getName(), next[0].intent.getComponent().getClassName());
        assertEquals(16, next[0].requestCode);
        // Currency and discounted price joined, "US$" + "2.99", not the 5.99 list price.
        assertEquals("US$2.99", next[0].intent.getStringExtra("extra_price"));
        // Only checks that the discount page builds from this intent.
        Robolectric.buildActivity(SubsDiscountActivity.class, next[0].intent).setup();
    }

    /** Without a discount but with a trial plan, back on the unlock page leads on to the free-trial page. */
    @Test
    public void unlockPageLeadsBackToFreeTrial() throws Exception {
        // A trial plan priced 0.00 (0 micros), and a vip plan whose tokens and prices match.
        saveProducts(
                new SubsItem("vip_weekly_trial", "t-token", "t-offer", "US$", "0.00", 0L, "5.99", 5990000L),
                new SubsItem("vip", "origin-token", "origin-token", "US$", "5.99", 5990000L, "5.99", 5990000L));
        SubsUnlockActivity unlock = openUnlockFromRoute();
        waitFor(() -> unlock.getViewModel().findVipItem() != null && unlock.getBinding().ivClose.isClickable());

        unlock.onBackPressed();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(unlock).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(SubsFreeTrialActivity.class.getName(), next[0].getComponent().getClassName());
        // Unlike the discount case, the unlock page finishes as it hands over.
        assertTrue(unlock.isFinishing());
        Robolectric.buildActivity(SubsFreeTrialActivity.class, next[0]).setup();
    }

    /** Buying on the unlock page goes to Play Billing, which finds no store here: the code's failure message, no VIP. */
    @Test
    public void buyingWithoutStoreLeavesUserUnpaid() throws Exception {
        saveProducts(new SubsItem("vip", "origin-token", "origin-token", "US$", "5.99", 5990000L, "5.99", 5990000L));
        SubsUnlockActivity unlock = openUnlockFromRoute();
        waitFor(() -> unlock.getViewModel().findVipItem() != null);

        unlock.getBinding().btnSubscribe.performClick();
        String failure = unlock.getString(R.string.network_failed_please_check_your_network_and_try_again_later);
        // The billing attempt fails asynchronously, so the toast is polled for.
        waitFor(() -> failure.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failure, ShadowToast.getTextOfLatestToast());
        assertFalse(VipSubscriptions.refreshVip());
        assertFalse(unlock.isFinishing());
    }

    /** With VIP set through the app's own setter, the settings ad is hidden and building a route opens the map. */
    @Test
    public void vipHidesAdsAndOpensThePaidFeature() {
        // VIP is set before either activity is built. The checks read their state right after
        // setup.
        makeVipThroughTheAppsSetter();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, settings.nativeAdBinding.rootFrame.getVisibility());

        RouteFinderActivity route = Robolectric.buildActivity(RouteFinderActivity.class).setup().get();
        route.origin = location(51.50, -0.12, "London");
        route.destination = location(51.75, -1.25, "Oxford");
        route.binding.findRouteButton.performClick();
        Intent next = Shadows.shadowOf(route).getNextStartedActivity();
        // With VIP the same click opens a Google Maps directions link instead of the unlock page.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(next.getDataString(), next.getDataString().startsWith("https://www.google.com/maps/dir/"));
    }
}
