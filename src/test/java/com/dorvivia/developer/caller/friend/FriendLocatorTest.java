package com.dorvivia.developer.caller.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.developer.caller.friend.adapter.FriendAdapter;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import standin.server.FcmServerStandIn;
import standin.server.LocatorServerStandIn;

/**
 * The friend locator driven as a user drives it, against the locator server and FCM stand-ins:
 * sign in, add a friend by code, the friends on the map screen, a friend's remark, sharing and
 * deletion, and push messages.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendLocatorTest {
    /**
     * Each test gets its own locator and FCM servers, started in startServers and stopped in
     * stopServers.
     */
    private final LocatorServerStandIn server = new LocatorServerStandIn();
    private final FcmServerStandIn fcm = new FcmServerStandIn();
    private Context app;
    private SharedPreferences prefs;
    /**
     * The default zone at construction. It is restored after each test because one test changes
     * the JVM default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void startServers() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        // commit, not apply, so both URLs are on disk before any screen reads them.
        prefs.edit().putString("locator_server_url", server.start()).putString("fcm_server_url", fcm.start()).commit();
    }

    @After
    public void stopServers() {
        server.stop();
        fcm.stop();
        TimeZone.setDefault(zone);
    }

    @Test
    public void signInKeepsTheAccountAndOpensTheLocator() {
        // The home tile with no user id opens sign-in as MainActivity.launchActivity does.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, new Intent(app, SignInActivity.class)).setup().get();
        idle();
        assertTrue(signIn.getBinding().btnContinue.isSelected());
        signIn.getBinding().etName.setText("Alice");
        signIn.getBinding().btnContinue.performClick();
        Intent next = waitForStart(signIn);
        assertEquals(RealTimeLocatorActivity.class.getName(), next.getComponent().getClassName());
        // The locator is told it was opened from sign-in.
        assertEquals(SignInActivity.class.getName(), next.getStringExtra("ARG_ACTIVITY_STARTER"));
        assertEquals("Alice", prefs.getString("account", null));
        // The server hands out a six-character invitation code.
        assertEquals(6, prefs.getString("unique code", "").length());
        // The first user the server signs in gets id 10001.
        assertEquals("10001", prefs.getString("user_id", null));
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void addsAFriendByTheirCode() {
        // Bob signs in first so his code exists on the server. Alice then signs in on the same
        // preferences, replacing Bob's account there.
        String bobCode = signIn("Bob").getString("unique code", null);
        signIn("Alice");
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        add.getBinding().enterCode.performClick();
        // The enter-code screen is opened with the intent the Add Friend button builds.
        Intent enter = shadowOf(add).getNextStartedActivity();
        EnterCodeActivity code = Robolectric.buildActivity(EnterCodeActivity.class, enter).setup().get();
        code.getBinding().etCode.setText(bobCode);
        code.getBinding().submit.performClick();
        Intent next = waitForStart(code);
        assertEquals(RealTimeLocatorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(code.isFinishing());
        RealTimeLocatorActivity map = openMap();
        assertEquals(1, map.friendList.size());
        assertEquals("Bob", map.friendList.get(0).getDisplayName());
    }

    @Test
    public void mapScreenListsFriendsWithTheirLastLocation() throws Exception {
        // the server's time is UTC; the row shows it in this zone's local time
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        String bobCode = signIn("Bob").getString("unique code", null);
        // Read straight after Bob's sign-in, because Alice's sign-in overwrites user_id.
        String bobId = prefs.getString("user_id", null);
        signIn("Alice");
        addFriend(bobCode);
        server.setLocation(Integer.parseInt(bobId), 48.8584, 2.2945);
        RealTimeLocatorActivity map = openMap();
        FriendBean.DataDTO bob = map.friendList.get(0);
        assertEquals("Bob", bob.getDisplayName());
        assertEquals(48.8584, bob.getLatitude(), 1e-9);
        RecyclerView list = map.getBinding().rvLocationResults;
        assertNotNull(list.getAdapter());
        assertEquals(1, list.getAdapter().getItemCount());
        layout(list);
        FriendAdapter.ViewHolder row = (FriendAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        // The row shows the server's UTC time in local time. Parsed in the default zone, it must
        // be within 60 s of now; in Kolkata (UTC+5:30), a missing conversion would be off by 5.5
        // hours.
        long shown = new SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", Locale.US).parse(row.binding.tvTime.getText().toString()).getTime();
        assertTrue(Math.abs(System.currentTimeMillis() - shown) < 60_000);
    }

    @Test
    public void remarkAndDeleteAFriendFromTheMapScreen() {
        String bobCode = signIn("Bob").getString("unique code", null);
        signIn("Alice");
        addFriend(bobCode);
        RealTimeLocatorActivity map = openMap();
        FriendAdapter adapter = map.friendAdapter;
        RecyclerView list = map.getBinding().rvLocationResults;
        layout(list);
        FriendAdapter.ViewHolder row = (FriendAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        row.binding.ivMore.performClick();
        // The latest popup is the row's menu that ivMore opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(com.dorvivia.caller.id.phone.number.location.R.id.tv_remark).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        android.widget.EditText field = remark.findViewById(com.dorvivia.caller.id.phone.number.location.R.id.et);
        field.setText("Brother");
        remark.findViewById(com.dorvivia.caller.id.phone.number.location.R.id.tv_sure).performClick();
        // Waits for the server round trip to rename the row.
        waitUntil(() -> "Brother".equals(map.friendList.get(0).getDisplayName()));
        // The remark is kept by the server: a fresh screen shows it too.
        assertEquals("Brother", openMap().friendList.get(0).getDisplayName());

        // The list is laid out again so the rebound row exists before it is looked up.
        layout(list);
        row = (FriendAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        row.binding.ivMore.performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(com.dorvivia.caller.id.phone.number.location.R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.dorvivia.caller.id.phone.number.location.R.id.tv_sure).performClick();
        waitUntil(() -> map.friendList.isEmpty());
        assertTrue(openMap().friendList.isEmpty());
    }

    @Test
    public void sharingSwitchInFriendSettingsIsSavedOnTheServer() {
        String bobCode = signIn("Bob").getString("unique code", null);
        signIn("Alice");
        addFriend(bobCode);
        openMap(); // keeps the friends in Room's friend_list, which the settings page reads
        FriendSettingActivity settings = Robolectric.buildActivity(FriendSettingActivity.class).setup().get();
        RecyclerView list = settings.getBinding().rvSetting;
        // Waits until the settings page has set its adapter.
        waitUntil(() -> list.getAdapter() != null);
        layout(list);
        com.dorvivia.developer.caller.friend.adapter.RealSettingAdapter.ViewHolder row =
                (com.dorvivia.developer.caller.friend.adapter.RealSettingAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Bob", row.binding.tvName.getText().toString());
        // Sharing is on for a newly added friend.
        assertTrue(row.binding.ivSwitch.isSelected());
        // Tapping the row turns sharing off; the test waits for the status the server returns.
        row.binding.rootLayout.performClick();
        waitUntil(() -> settings.friends.get(0).getLocationSharingStatus() == 1);
        layout(list);
        assertTrue(!((com.dorvivia.developer.caller.friend.adapter.RealSettingAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).binding.ivSwitch.isSelected());
        // Bob now sees that Alice does not share her location with him.
        signIn("Bob");
        assertTrue(!openMap().friendList.get(0).friendLocationSharingOpened());
    }

    @Test
    public void locationMessageReachesTheMapScreen() {
        String bobCode = signIn("Bob").getString("unique code", null);
        signIn("Alice");
        addFriend(bobCode);
        RealTimeLocatorActivity map = openMap();
        // The Token field carries Bob's FCM token as the map screen holds it.
        String bobToken = map.friendList.get(0).getFiendFcmToken();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // FCM data fields are strings, so the coordinates are sent as text.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("Token", bobToken)
                .addData("Latitude", "51.5007").addData("Longitude", "-0.1246").addData("userId", "10001").build());
        // getLatitude returns a boxed value that may be null, and comparing a null to 51.5007
        // would throw on unboxing.
        waitUntil(() -> map.friendList.get(0).getLatitude() != null && map.friendList.get(0).getLatitude() == 51.5007);
        assertEquals(-0.1246, map.friendList.get(0).getLongitude(), 1e-9);
    }

    @Test
    public void myLocationReachesFriendsWhoMaySeeIt() {
        // save_token at sign-in becomes that user's device token, so Bob and Alice get different
        // ones.
        prefs.edit().putString("save_token", "bob-device").commit();
        String bobCode = signIn("Bob").getString("unique code", null);
        prefs.edit().putString("save_token", "alice-device").commit();
        signIn("Alice");
        addFriend(bobCode);
        RealTimeLocatorActivity aliceMap = openMap();
        // Alice's screen gets her fix, as the fused location provider hands it over.
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(51.5007);
        fix.setLongitude(-0.1246);
        new com.dorvivia.developer.ui.view.LocationCallback(aliceMap, false).invoke(fix);
        // Exactly one message, since Bob is Alice's only friend.
        waitUntil(() -> fcm.sentMessages().size() == 1);
        JsonObject message = JsonParser.parseString(fcm.sentMessages().get(0)).getAsJsonObject().getAsJsonObject("message");
        assertEquals("bob-device", message.get("token").getAsString());

        // Bob's phone receives it: Alice's row on his map moves there.
        prefs.edit().putString("save_token", "bob-device").commit();
        signIn("Bob");
        RealTimeLocatorActivity bobMap = openMap();
        RemoteMessage.Builder received = new RemoteMessage.Builder("app");
        // Every data field is copied across as a string, as FCM delivers data.
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> field : message.getAsJsonObject("data").entrySet()) {
            received.addData(field.getKey(), field.getValue().getAsString());
        }
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(received.build());
        waitUntil(() -> bobMap.friendList.get(0).getLatitude() != null && bobMap.friendList.get(0).getLatitude() == 51.5007);
        assertEquals(-0.1246, bobMap.friendList.get(0).getLongitude(), 1e-9);
    }

    @Test
    public void newTokenIsKeptAndRegistered() {
        signIn("Alice");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("device-token-1");
        assertEquals("device-token-1", prefs.getString("save_token", null));
        // The access token arrives from the FCM server in the background, hence the wait.
        waitUntil(() -> prefs.getString("save_fcm_server_token", "").startsWith("stand-in-access-token-"));
    }

    @Test
    public void unknownCodeShowsTheServersMessage() {
        signIn("Alice");
        EnterCodeActivity code = Robolectric.buildActivity(EnterCodeActivity.class).setup().get();
        // A code the server does not know.
        code.getBinding().etCode.setText("ZZZZZZ");
        code.getBinding().submit.performClick();
        waitUntil(() -> code.getBinding().errorText.getVisibility() == View.VISIBLE);
        // The server's own message is shown as given.
        assertEquals("Invitation code does not exist", code.getBinding().errorText.getText().toString());
        assertTrue(!code.isFinishing());
    }

    @Test
    public void retainDialogOpensTheTutorialWithMyCode() {
        String myCode = signIn("Alice").getString("unique code", null);
        RealTimeLocatorActivity map = openMap();
        // Back with no friends yet shows the retain dialog instead of leaving.
        map.onBackPressed();
        idle();
        com.dorvivia.developer.caller.friend.dialog.RealLocationRetainDialog retain =
                (com.dorvivia.developer.caller.friend.dialog.RealLocationRetainDialog)
                        map.getSupportFragmentManager().findFragmentByTag("RealLocationRetainDialog");
        assertNotNull(retain);
        retain.mBinding.btnTutorialDrlr.performClick();
        idle();
        Intent next = shadowOf(map).getNextStartedActivity();
        assertEquals(com.dorvivia.developer.caller.tutorial.TutorialActivity.class.getName(), next.getComponent().getClassName());
        // Either being removed or already gone; dismissal may not have finished after one idle.
        assertTrue(retain.isRemoving() || !retain.isAdded());
        assertTrue(!map.isFinishing());
        com.dorvivia.developer.caller.tutorial.TutorialActivity tutorial =
                Robolectric.buildActivity(com.dorvivia.developer.caller.tutorial.TutorialActivity.class, next).setup().get();
        android.widget.TextView code = tutorial.findViewById(com.dorvivia.caller.id.phone.number.location.R.id.tvInviteCodeAt);
        assertEquals(myCode, code.getText().toString());
        assertNotNull(tutorial.findViewById(com.dorvivia.caller.id.phone.number.location.R.id.tvTitleInviteFriendAt));
        // The page's back arrow closes the tutorial (TutorialInvokable 0 -> onBackPressed).
        tutorial.findViewById(com.dorvivia.caller.id.phone.number.location.R.id.btnBackAt).performClick();
        assertTrue(tutorial.isFinishing());
    }

    // --- driving helpers ---

    /** Signs in under name through the sign-in screen (as a fresh device: earlier values cleared). */
    private SharedPreferences signIn(String name) {
        // save_salt is cleared with the account fields, so each sign-in starts as on a new device.
        prefs.edit().remove("user_id").remove("account").remove("unique code").remove("save_salt").commit();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.getBinding().etName.setText(name);
        signIn.getBinding().btnContinue.performClick();
        // Returns once the sign-in screen starts its next screen, which follows the server's
        // answer.
        waitForStart(signIn);
        return prefs;
    }

    private void addFriend(String code) {
        EnterCodeActivity enter = Robolectric.buildActivity(EnterCodeActivity.class).setup().get();
        enter.getBinding().etCode.setText(code);
        enter.getBinding().submit.performClick();
        waitForStart(enter);
    }

    /** Opens the map screen and waits for its friend list from the server. */
    private RealTimeLocatorActivity openMap() {
        RealTimeLocatorActivity map = Robolectric.buildActivity(RealTimeLocatorActivity.class).setup().get();
        // friendAdapter is set once the friend list has arrived.
        waitUntil(() -> map.friendAdapter != null);
        idle();
        return map;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the start that ended the wait.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void idle() {
        // ShadowLooper.idle() runs what is due without moving the clock, unlike HomeTiles.idle,
        // which moves it two seconds on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitUntil(BooleanSupplier condition) {
        // Ten seconds of wall time, for the server and database work on other threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The looper runs before the first check, so work already posted counts.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
