package com.dorvivia.developer.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.dialog.PermissionDialog;
import com.dorvivia.developer.caller.dialog.RateDialogFragment;
import com.dorvivia.developer.caller.ui.callblock.CallBlockActivity;
import com.dorvivia.developer.caller.ui.feedback.FeedbackActivity;
import com.dorvivia.developer.caller.ui.language.LanguageActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity;
import com.dorvivia.developer.ui.view.BlockDatabaseHelper;
import com.dorvivia.developer.ui.view.Language;
import com.dorvivia.developer.ui.view.LocaleUtils;
import com.dorvivia.developer.ui.view.OptionsDialog;
import com.dorvivia.developer.ui.view.PermissionHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.Locale;

/**
 * Settings as a user drives it from the home screen's settings icon: the caller-ID and call block
 * switches (with and without their permissions), the card position, the default country, the
 * language, share, rate, feedback, privacy and the premium banner.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Drop the helper an earlier test left in the static field, so getInstance builds a new
        // one on this test's application.
        BlockDatabaseHelper.instance = null;
    }

    /**
     * Runs what the main looper has due within the next second, so delayed posts from the screens
     * run before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private SettingActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        shadowOf(main).getNextStartedActivity(); // anything the home screen opened by itself
        main.findViewById(R.id.iv_setting).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        // The settings screen is built from the intent the home screen sent, so it sees the same
        // extras.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        idle();
        return settings;
    }

    /**
     * Takes one intent off the queue and returns its class name, or its action when it names no
     * component (such as a chooser), or null when nothing was started.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void everyRowDoesWhatItNames() {
        // Both permissions and the overlay are held, so the caller-ID switch starts selected.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG",
                "android.permission.ANSWER_PHONE_CALLS");
        ShadowSettings.setCanDrawOverlays(true);
        SettingActivity settings = openSettings();

        // caller ID: on by default once both permissions are held; a tap turns it off and keeps it
        assertTrue(settings.binding.ivCallerIdSwitch.isSelected());
        settings.binding.bgCallerId.performClick();
        assertFalse(settings.binding.ivCallerIdSwitch.isSelected());
        // The default here is the opposite of the expected value, so the assertion passes only if
        // false was actually stored.
        assertFalse(prefs.getBoolean("KEY_INCOMING", true));
        settings.binding.bgCallerId.performClick();
        assertTrue(prefs.getBoolean("KEY_INCOMING", false));

        // card position: the top row of the chooser
        settings.binding.bgCallerIdPosition.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.bg_top).performClick();
        // The default of 1 means the assertion passes only if the top row stored 0.
        assertEquals(0, prefs.getInt("KEY_NOTIFICATION_POSITION", 1));
        assertEquals(settings.getString(R.string.caller_id_position_top), settings.binding.tvCallerIdPositionDes.getText().toString());

        // call block: on at once, off after the confirmation
        settings.binding.ivCallBlockSwitchClickArea.performClick();
        assertTrue(settings.binding.ivCallBlockSwitch.isSelected());
        assertTrue(prefs.getBoolean("KEY_BLOCKCALL", false));
        settings.binding.ivCallBlockSwitchClickArea.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The button is found by its text, and every TextView showing exactly turn_off is clicked.
        clickText(confirm.getWindow().getDecorView(), settings.getString(R.string.turn_off));
        assertFalse(prefs.getBoolean("KEY_BLOCKCALL", true));
        assertFalse(settings.binding.ivCallBlockSwitch.isSelected());

        settings.binding.bgCallBlock.performClick();
        assertEquals(CallBlockActivity.class.getName(), started(settings));

        // default country: pick the first row of the chooser
        settings.binding.bgDefaultCountry.performClick();
        OptionsDialog countries = (OptionsDialog) ShadowDialog.getLatestDialog();
        // Before any search the chooser holds the whole country table.
        assertTrue(countries.items.size() > 100);
        countries.searchInput.setText("India");
        idle();
        // The idle above lets the search filter run first, so row 0 is a row of the filtered list.
        // The choice is stored as name/code/prefix, as in "India/IN/+91".
        countries.onItemClick(null, 0);
        assertEquals("India", settings.binding.tvDefaultCountry.getText().toString());
        assertEquals("India/IN/+91", prefs.getString("KEY_DEFAULT_COUNTRY", ""));

        settings.binding.bgChangeLanguage.performClick();
        assertEquals(LanguageActivity.class.getName(), started(settings));

        settings.binding.bgShare.performClick();
        // A share goes out as a chooser with no component, so started returns its action.
        assertEquals(Intent.ACTION_CHOOSER, started(settings));

        settings.binding.bgRateSetting.performClick();
        idle();
        // The rate dialog is a fragment found by its tag, and the idle above lets the transaction
        // that adds it commit.
        Fragment rate = settings.getSupportFragmentManager().findFragmentByTag("RateDialogFragment");
        assertTrue(rate instanceof RateDialogFragment);

        settings.binding.bgFeedback.performClick();
        assertEquals(FeedbackActivity.class.getName(), started(settings));

        settings.binding.bgPrivacy.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        settings.binding.ivSubsBg.performClick();
        // The intent is read directly here because its extra is checked too.
        Intent subscribe = shadowOf(settings).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), subscribe.getComponent().getClassName());
        assertEquals("extra_from_setting", subscribe.getStringExtra("extra_from"));
    }

    @Test
    public void callerIdWithoutOverlayAsksForItAndStaysOff() {
        // Without the overlay the switch stays off even when the other permissions are held, and
        // the position row shows no_permission instead of a position.
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity settings = openSettings();
        assertFalse(settings.binding.ivCallerIdSwitch.isSelected());
        assertEquals(settings.getString(R.string.no_permission), settings.binding.tvCallerIdPositionDes.getText().toString());
        settings.binding.bgCallerId.performClick();
        idle();
        // The dialog fragment is found only after the idle lets its transaction commit.
        PermissionDialog ask = (PermissionDialog) settings.getSupportFragmentManager().findFragmentByTag("PermissionDialog");
        assertFalse(settings.binding.ivCallerIdSwitch.isSelected());
        // its allow button opens the system's overlay setting for the app
        ask.getDialog().findViewById(R.id.btn_allow).performClick();
        idle();
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(settings).getNextStartedActivity().getAction());
    }

    @Test
    public void callBlockWaitsForThePhonePermissions() {
        // No permissions are granted in this test, so the switch starts off.
        SettingActivity settings = openSettings();
        assertFalse(settings.binding.ivCallBlockSwitch.isSelected());
        settings.binding.ivCallBlockSwitchClickArea.performClick();
        idle();
        // asked for READ_PHONE_STATE (API 31+); nothing turns on before the answer
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains("android.permission.READ_PHONE_STATE"));
        assertFalse(prefs.getBoolean("KEY_BLOCKCALL", false));
        assertFalse(settings.binding.ivCallBlockSwitch.isSelected());

        // Android answers the second of the two requests at once, cancelled (empty arrays); the
        // user then allows only READ_PHONE_STATE in the first prompt.
        settings.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        // One grant out of three is enough for call block to turn on.
        settings.onRequestPermissionsResult(asked.requestCode, PermissionHelper.getRequiredPermissions(), new int[]{
                android.content.pm.PackageManager.PERMISSION_GRANTED, android.content.pm.PackageManager.PERMISSION_DENIED,
                android.content.pm.PackageManager.PERMISSION_DENIED});
        assertTrue(prefs.getBoolean("KEY_BLOCKCALL", false));
        assertTrue(settings.binding.ivCallBlockSwitch.isSelected());

        // the first Caller ID tap (overlay allowed) asks for the call log
        ShadowSettings.setCanDrawOverlays(true);
        // READ_PHONE_STATE is now held, so the request lists READ_CALL_LOG alone.
        settings.binding.bgCallerId.performClick();
        idle();
        assertEquals(java.util.Arrays.asList("android.permission.READ_CALL_LOG"),
                java.util.Arrays.asList(shadowOf(settings).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void languageChosenInThePickerIsApplied() throws Exception {
        SettingActivity settings = openSettings();
        settings.binding.bgChangeLanguage.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // The picker has to finish itself, and the choice has to reach the application's
        // configuration, not only storage.
        LanguageActivity picker = LaunchTest.choose(next, Language.ChineseSimplified);
        assertTrue(picker.isFinishing());
        assertEquals(Language.ChineseSimplified, LocaleUtils.getLanguage(app));
        assertEquals(Locale.SIMPLIFIED_CHINESE, app.getResources().getConfiguration().locale);
    }

    /**
     * Walks the tree depth first. A view whose text matches nothing is not clicked, and the method
     * does not fail on no match.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
