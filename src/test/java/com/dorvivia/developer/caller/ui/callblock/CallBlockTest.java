/*
 * Exercises call blocking as a user would: the block list is opened from Settings' row, numbers
 * are added through its dialog, and rings are played by broadcasting PHONE_STATE_CHANGED from the
 * application and idling the main looper so the receiver runs. Results are read back from the
 * BlockLog table through BlockDatabaseHelper and from CallStateListener's static pendingCall,
 * which holds the caller-ID card for a call let through. setUp and tearDown clear both statics and
 * make io-scheduler work run in place, so each test builds a new helper and starts with no card.
 * The last test checks ToolService's foreground notification and that the notification-listener
 * service resolves under its action.
 */
package com.dorvivia.developer.caller.ui.callblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.component.ToolService;
import com.dorvivia.developer.caller.telephony.CallSchemeAcceptAPI26;
import com.dorvivia.developer.caller.ui.activity.NewSplashActivity;
import com.dorvivia.developer.caller.ui.activity.SettingActivity;
import com.dorvivia.developer.ui.view.BlockDatabaseHelper;
import com.dorvivia.developer.ui.view.CallInfoPopup;
import com.dorvivia.developer.ui.view.CallStateListener;
import com.dorvivia.developer.ui.view.PreferenceHelper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

/**
 * Call blocking as a user drives it: Settings' "Call block" row, the block list, a ringing call
 * (the test plays the telephony host: the PHONE_STATE broadcast MyApp's receiver gets on API 31+),
 * the block log, ToolService's notification.
 */
@RunWith(RobolectricTestRunner.class)
public class CallBlockTest {
    /**
     * One number is put on the block list; the other is never added, so its ring must reach the
     * caller-ID path.
     */
    private static final String BLOCKED = "+16502530000";
    private static final String OTHER = "+12125550100";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the look-ups run on the io scheduler: run them in place so the test sees their results
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // A null instance makes getInstance build a new helper, so none is carried over from an
        // earlier test.
        BlockDatabaseHelper.instance = null;
        CallStateListener.pendingCall = null;
        // Grants the phone-state, call-log, answer-calls and contacts permissions up front so no
        // flow stops at a permission check.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG",
                "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CONTACTS");
        // Overlay drawing is reported allowed, so the caller-ID card may be added to the window
        // manager.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline handler does not carry into other test
        // classes.
        RxJavaPlugins.reset();
        BlockDatabaseHelper.instance = null;
        CallStateListener.pendingCall = null;
    }

    /**
     * Goes through the Settings row rather than building the list directly, and builds the list
     * from the intent Settings started so its extras come along.
     */
    private CallBlockActivity openBlockList() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.bg_call_block).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(CallBlockActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CallBlockActivity.class, next).setup().get();
    }

    /**
     * The add dialog is assumed to be the latest dialog shown; the idle after the add button runs
     * the posted save and list refresh.
     */
    private void addByHand(CallBlockActivity activity, String name, String number) {
        activity.findViewById(R.id.layoutAdd).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.etName)).setText(name);
        ((android.widget.EditText) dialog.findViewById(R.id.etNumber)).setText(number);
        dialog.findViewById(R.id.btnAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * number may be null, as in the idle broadcast; the broadcast is only delivered when the main
     * looper is idled after it.
     */
    private void ring(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches the number string exactly, so a number stored in another form than the one rung
     * would count 0 rows.
     */
    private int logRows(String number) {
        Cursor c = BlockDatabaseHelper.getInstance(app).getReadableDatabase()
                .rawQuery("select * from BlockLog where number = ?", new String[]{number});
        try {
            // The cursor is closed in finally, whether counting succeeds or throws.
            return c.getCount();
        } finally {
            c.close();
        }
    }

    /** The place shown on the list's first row. */
    private static String location(ListView list) {
        // A null convertView makes the adapter inflate a fresh row, so no list layout is needed to
        // read it.
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(R.id.tv_location)).getText().toString();
    }

    @Test
    public void blockedNumberIsEndedAndLoggedOthersGetTheCallerIdCard() {
        CallBlockActivity activity = openBlockList();
        addByHand(activity, "Spam", BLOCKED);
        // the first number added turns call blocking on
        assertTrue(PreferenceHelper.isBlockCallEnabled());
        // One add gives one row; the place shown comes from the app's look-up of the number.
        ListView list = activity.findViewById(R.id.lvBlockNumber);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Mountain View, CA", location(list));

        // A listed number rung while blocking is on gives one log row and no caller-ID card.
        ring(TelephonyManager.EXTRA_STATE_RINGING, BLOCKED);
        assertEquals(1, logRows(BLOCKED));
        assertNull("no caller-ID card for a blocked call", CallStateListener.pendingCall);

        // the log screen from the block list's menu lists the rejected call
        shadowOf(activity).clickMenuItem(R.id.ivToBlockLog);
        // Clicking the menu item starts the log screen, which is built from that intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        BlockLogActivity log = Robolectric.buildActivity(BlockLogActivity.class, next).setup().get();
        assertEquals(1, ((ListView) log.findViewById(R.id.lvBlockLog)).getAdapter().getCount());
        assertEquals("Mountain View, CA", location(log.findViewById(R.id.lvBlockLog)));
        // With one logged call the empty view stays gone.
        assertEquals(View.GONE, log.binding.emptyView.getVisibility());

        // another number rings through and shows the card with its place, which goes on idle
        ring(TelephonyManager.EXTRA_STATE_RINGING, OTHER);
        // The other number is not logged; instead its card is left in pendingCall with its number
        // and place.
        assertEquals(0, logRows(OTHER));
        CallInfoPopup popup = CallStateListener.pendingCall;
        assertNotNull(popup);
        assertEquals(OTHER, popup.binding.tvNumber.getText().toString());
        assertEquals("New York, NY", popup.binding.tvLocation.getText().toString());
        // While ringing, the card's root view is attached to the window manager.
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(popup.windowManager)).getViews().contains(popup.binding.rootView));
        // the system's idle broadcast carries no number
        ring(TelephonyManager.EXTRA_STATE_IDLE, null);
        // The idle broadcast hides the card and detaches its view, even though it carries no
        // number.
        assertFalse(popup.showing);
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(popup.windowManager)).getViews().contains(popup.binding.rootView));
    }

    @Test
    public void removingANumberStopsTheBlocking() {
        CallBlockActivity activity = openBlockList();
        // An empty name is accepted; only the number matters for blocking.
        addByHand(activity, "", BLOCKED);
        ListView list = activity.findViewById(R.id.lvBlockNumber);
        View row = list.getAdapter().getView(0, null, list);
        // The delete icon only opens a confirm dialog; nothing is removed until its OK button is
        // pressed and the looper idles.
        row.findViewById(R.id.iv_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnDeleteOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getCount());

        // After removal the same number is not logged and gets the card, because caller ID is
        // still on.
        ring(TelephonyManager.EXTRA_STATE_RINGING, BLOCKED);
        assertEquals(0, logRows(BLOCKED));
        assertNotNull(CallStateListener.pendingCall);
    }

    @Test
    public void switchesTurnedOffLetCallsRingPlain() {
        CallBlockActivity activity = openBlockList();
        addByHand(activity, "", BLOCKED);
        // With both switches off a listed number is neither logged nor shown a card.
        PreferenceHelper.setBlockCallEnabled(false);
        PreferenceHelper.setCallerIdEnabled(false);
        ring(TelephonyManager.EXTRA_STATE_RINGING, BLOCKED);
        assertEquals(0, logRows(BLOCKED));
        assertNull(CallStateListener.pendingCall);
    }

    @Test
    public void toolServicePostsItsNotificationAndTheListenerServiceIsDeclared() {
        // startCommand is given flags 0 and start id 1; the service posts its notification from
        // this call.
        ToolService service = Robolectric.buildService(ToolService.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(3419, shadowOf(service).getLastForegroundNotificationId());
        // The channel id is the package name, and the next lines check that channel was created.
        assertEquals(app.getPackageName(), notification.getChannelId());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel(app.getPackageName()));
        // Tapping the notification opens the splash screen.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NewSplashActivity.class.getName(), open.getComponent().getClassName());
        // the small icon is set by its number: it has to name the app's notification icon
        assertEquals("ic_notification_small", app.getResources().getResourceEntryName(notification.icon));
        // The notification's text is the app's foreground_msg string.
        assertEquals(app.getString(R.string.foreground_msg),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // the notification-listener service is found by the system under its action
        Intent bind = new Intent("android.service.notification.NotificationListenerService").setPackage(app.getPackageName());
        // resolveService finds the service only through the manifest's intent filter for this
        // action in this package.
        assertEquals(CallSchemeAcceptAPI26.CallNotiReceiverService.class.getName(),
                app.getPackageManager().resolveService(bind, 0).serviceInfo.name);
        // The service can be created without the system binding it.
        assertNotNull(Robolectric.buildService(CallSchemeAcceptAPI26.CallNotiReceiverService.class).create().get());
    }
}
