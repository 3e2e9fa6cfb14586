/*
 * A call settings screen: a plain PreferenceActivity that gets an AppCompat toolbar through an
 * AppCompatDelegate, with each lifecycle callback forwarded to that delegate. It has three
 * settings. The incoming caller-ID switch may only turn on once both overlay drawing and
 * READ_CALL_LOG are granted. The block-call switch is stored as soon as it is clicked. The
 * position entry opens a dialog listing top, middle and bottom. onResume reloads the switches and
 * the position summary from stored preferences, and it finishes the overlay flow when
 * awaitingOverlayResult is set. Permission results from onActivityResult and
 * onRequestPermissionsResult are passed to permissionHelper.
 */
package com.dorvivia.developer.caller.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.ui.PolicyActivity;
import com.dorvivia.developer.ui.view.Analytics;
import com.dorvivia.developer.ui.view.AlertDialogWrapper;
import com.dorvivia.developer.ui.view.BuilderAppender;
import com.dorvivia.developer.ui.view.ChoiceAdapter;
import com.dorvivia.developer.ui.view.ClickHandler2;
import com.dorvivia.developer.ui.view.DimenUtils2;
import com.dorvivia.developer.ui.view.ItemClickListener;
import com.dorvivia.developer.ui.view.OverlayPermissionListener;
import com.dorvivia.developer.ui.view.PermissionDialogBuilder;
import com.dorvivia.developer.ui.view.PermissionDialogListener2;
import com.dorvivia.developer.ui.view.PermissionHelper;
import com.dorvivia.developer.ui.view.PreferenceHelper;
import com.dorvivia.developer.ui.view.TypedDelegate;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.HashMap;

public class CallSettingActivity extends PreferenceActivity {
    /** Caller-ID card position used when none is stored: 1, the middle entry. */
    public static final int DEFAULT_POSITION = 1;

    /**
     * Attached to the position list in onCreate; it is created along with the activity, so it
     * exists before that list does.
     */
    public final ItemClickListener positionClickListener = new ItemClickListener(this);
    public PreferenceHelper settingsStore;

    /**
     * Position index as stored: 0 top, 1 middle, 2 bottom. It is refreshed from preferences on
     * every onResume.
     */
    public int notificationPosition;
    public ListView notificationList;
    public Dialog notificationDialog;
    public Preference notificationPreference;

    public AppCompatDelegate appCompatDelegate;
    public CheckBoxPreference blockCallPreference;
    public CheckBoxPreference incomingPreference;
    public ChoiceAdapter notificationAdapter;

    public PermissionHelper permissionHelper;
    public LinearLayout bannerLayout;
    public NativeAdView adView;
    /**
     * Set while the user is away on the overlay permission screen; onResume clears it before
     * acting, so the follow-up runs once per trip.
     */
    public boolean awaitingOverlayResult = false;

    /**
     * Both buttons go to PermissionDialogListener2, with 1 for confirm and 0 for cancel. Because
     * the dialog is not cancelable, back or an outside tap cannot dismiss it without a choice.
     */
    public final void showReadCallLogPermissionDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.permissions_required)
                .setMessage(R.string.dialog_read_call_log_permission_content)
                .setPositiveButton(getResources().getString(R.string.confirm), new PermissionDialogListener2(this, 1))
                .setNegativeButton(getResources().getString(R.string.cancel), new PermissionDialogListener2(this, 0))
                .setCancelable(false)
                .create();
        dialog.show();
        // AlertDialog.getButton returns null until the dialog has been shown, so this styling must
        // stay after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#2692FF"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#7F7F7F"));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionHelper permissionHelper = this.permissionHelper;
        // 200 is the request code this activity uses for the permission screen. The helper
        // re-checks only when it is still waiting, and the true argument is passed on to
        // request.
        if (requestCode == 200) {
            if (permissionHelper.awaitingResult) {
                permissionHelper.request(permissionHelper.permissions, true, permissionHelper.callback);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The splash screen and AppCompat's view factory must both be installed before
        // super.onCreate, or they have no effect on this activity's views.
        SplashScreen.installSplashScreen(this);
        getAppCompatDelegate().installViewFactory();
        getAppCompatDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callsetting);

        Analytics.logEvent("settings_page_display");

        Toolbar callsettingLayout = (Toolbar) findViewById(R.id.id_toolbar);
        getAppCompatDelegate().setSupportActionBar(callsettingLayout);
        getAppCompatDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        // The preferences must be inflated before the findPreference calls below, which would
        // otherwise return null.
        addPreferencesFromResource(R.xml.xml_callsetting);

        settingsStore = new PreferenceHelper(this);

        incomingPreference = (CheckBoxPreference) findPreference("KEY_CBP_INCOMING");
        notificationPreference = findPreference("KEY_P_NOTIFICATION");

        notificationDialog = new Dialog(this, R.style.transparent_bg_dialog);
        notificationDialog.setContentView(R.layout.dialog_callsetting_noti);
        notificationList = notificationDialog.findViewById(R.id.lvNotification);

        // Defaults to 1 (middle) when nothing is stored. The stored index is marked true in the
        // adapter's map, so the dialog opens with the current choice checked; for example, a
        // stored 2 gives {2=true} and Bottom checked.
        int notificationPosition = PreferenceHelper.preferences.getInt("KEY_NOTIFICATION_POSITION", 1);
        ChoiceAdapter adapter = new ChoiceAdapter(0);

        HashMap checkPositions = new HashMap();
        adapter.checkedPositions = checkPositions;
        adapter.context = this;
        checkPositions.put(notificationPosition, true);

        // The list order must match the stored indices 0, 1 and 2 that onResume maps back to these
        // same strings.
        ArrayList items = new ArrayList();
        items.add(getString(R.string.callsetting_top));
        items.add(getString(R.string.callsetting_middle));
        items.add(getString(R.string.callsetting_bottom));

        adapter.items = items;
        notificationAdapter = adapter;

        notificationList.setAdapter(adapter);
        notificationList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        notificationList.setOnItemClickListener(positionClickListener);

        blockCallPreference = (CheckBoxPreference) findPreference("KEY_CBP_BLOCKCALL");

        // If either permission is missing now, for example because it was revoked in system
        // settings, both the stored flag and the switch are forced off.
        if (!Settings.canDrawOverlays(this) ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            PreferenceHelper.setIncomingEnabled(false);
            incomingPreference.setChecked(false);
        }

        permissionHelper = new PermissionHelper(this);

        adView = (NativeAdView) findViewById(R.id.nativeAdView_ad);
        bannerLayout = (LinearLayout) findViewById(R.id.banner);
        adView.setOnClickListener(new ClickHandler2(this, 6));
    }

    @Override
    public final void onDestroy() {
        // The banner container is handed over for cleanup before the activity itself is torn down.
        TypedDelegate.getInstance().destroy(bannerLayout);
        super.onDestroy();
        getAppCompatDelegate().onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getAppCompatDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        getAppCompatDelegate().onPostResume();
    }

    @Override
    public final boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        if (preference == incomingPreference) {
            // Reads the stored flag, not the checkbox. A stored false means the user is trying to
            // turn caller ID on, so that is the only case that checks the overlay permission.
            boolean isIncomingCall = PreferenceHelper.preferences.getBoolean("KEY_INCOMING", true);
            if (!isIncomingCall && !Settings.canDrawOverlays(this)) {
                PermissionDialogBuilder builder = new PermissionDialogBuilder(this);
                builder.setMessage(R.string.p_content_draw);
                builder.cancelable = false;
                builder.negativeText = getText(R.string.p_deny);
                builder.negativeColor = DimenUtils2.getActionTextColors(this, -11711155);
                builder.negativeColorSet = true;
                builder.negativeListener = new OverlayPermissionListener(this, 0);
                builder.setPositiveText(R.string.p_agree);
                builder.positiveListener = new OverlayPermissionListener(this, 1);
                new AlertDialogWrapper(builder).show();
                // The switch stays off until onResume sees that overlay drawing was actually
                // granted.
                incomingPreference.setChecked(false);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                incomingPreference.setChecked(false);
                showReadCallLogPermissionDialog();
            } else {
                // Both permissions are granted. The checkbox already holds its toggled state here,
                // and that state is written to storage.
                boolean checked = incomingPreference.isChecked();
                PreferenceHelper.setIncomingEnabled(checked);
            }
        } else if (preference == notificationPreference) {
            Analytics.logEventWithLabel("settings_page_button_click", "caller_id_position");
            notificationDialog.show();
        } else if (preference == blockCallPreference) {
            boolean checked = blockCallPreference.isChecked();
            PreferenceHelper.setBlockCallEnabled(checked);
        } else if (preference == findPreference("KEY_PRIVACY")) {
            Analytics.logEventWithLabel("settings_page_button_click", "privacy_policy");
            Intent intent = new Intent(this, PolicyActivity.class);
            startActivity(intent);
        }
        // super is called on every branch, including clicks on preferences not handled above.
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and the permission names on to the helper that issued the
        // request.
        permissionHelper.handleResult(requestCode, permissions);
    }

    @Override
    public final void onResume() {
        TwoStatePreference incomingPreference = this.incomingPreference;
        // Defaults to true when the flag was never stored, matching the read in
        // onPreferenceTreeClick.
        boolean canIncoming = PreferenceHelper.preferences.getBoolean("KEY_INCOMING", true);
        incomingPreference.setChecked(canIncoming);

        String summary = getString(R.string.callsetting_noti_desc);
        int notificationPosition = PreferenceHelper.preferences.getInt("KEY_NOTIFICATION_POSITION", 1);
        this.notificationPosition = notificationPosition;
        // The summary is the description plus a space plus the matching label; for example, 2
        // gives the description followed by " " and the bottom label. Any other value leaves the
        // bare description.
        if (notificationPosition == 0) {
            summary = BuilderAppender.newStringBuilder2(summary, " ")
                    .append(getString(R.string.callsetting_top)).toString();
        } else if (notificationPosition == 1) {
            summary = BuilderAppender.newStringBuilder2(summary, " ")
                    .append(getString(R.string.callsetting_middle)).toString();
        } else if (notificationPosition == 2) {
            summary = BuilderAppender.newStringBuilder2(summary, " ")
                    .append(getString(R.string.callsetting_bottom)).toString();
        }
        notificationPreference.setSummary(summary);

        boolean canBlock = PreferenceHelper.isBlockCallEnabled();
        blockCallPreference.setChecked(canBlock);
        super.onResume();
        // Acts only if overlay drawing is now granted. If the call log is still missing, it asks
        // for that next; otherwise caller ID is switched on and stored. If overlay drawing is
        // still denied, the switch keeps its stored state.
        if (awaitingOverlayResult) {
            awaitingOverlayResult = false;
            if (Settings.canDrawOverlays(this)) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                    showReadCallLogPermissionDialog();
                } else {
                    incomingPreference.setChecked(true);
                    PreferenceHelper.setIncomingEnabled(true);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        getAppCompatDelegate().onStop();
    }

    @Override
    public final void setContentView(int layoutResID) {
        // Layouts are routed through the delegate so the AppCompat toolbar and views inflate
        // correctly; super.setContentView is never called.
        getAppCompatDelegate().setContentView(layoutResID);
    }

    /**
     * Created lazily on first use, which is inside onCreate; every later forwarding call then
     * reuses this one instance.
     */
    public final AppCompatDelegate getAppCompatDelegate() {
        if (appCompatDelegate == null) {
            appCompatDelegate = AppCompatDelegate.create(this, null);
        }
        return appCompatDelegate;
    }
}
