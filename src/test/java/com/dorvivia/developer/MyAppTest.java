package com.dorvivia.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;

import com.dorvivia.developer.caller.ui.activity.NewSplashActivity;
import com.dorvivia.developer.ui.view.ActivityTracker;
import com.dorvivia.developer.ui.view.BillingHolder;
import com.dorvivia.developer.ui.view.VipSubscriptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Android creates MyApp from the manifest and its onCreate sets the app going. */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    @Test
    public void startRegistersPhoneStateReceiverLifecycleCallbacksAndUnpaidBilling() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();

        boolean phoneState = false;
        // Any registration of the app's own receiver with the PHONE_STATE action passes; other
        // receivers are ignored.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            phoneState |= receiver == app.phoneStateReceiver
                    && wrapper.getIntentFilter().hasAction("android.intent.action.PHONE_STATE");
        }
        assertTrue("the phone-state receiver is registered on API 31+", phoneState);

        // Creating an activity makes it current in both MyApp and ActivityTracker.
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        assertEquals(splash, app.currentActivity);
        assertEquals(splash, ActivityTracker.getCurrentActivity());

        // The billing client and manager exist even though no store answers.
        assertNotNull(BillingHolder.instance.billingClient);
        assertNotNull(BillingHolder.instance.billingManager);
        assertFalse("no store on this host: the user stays unpaid", VipSubscriptions.vipActive);
    }
}
