package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Runtime permission requests for one activity, reported as the app's PermissionCallbacks expect:
 * onFinished when every permission is held (at once when already held, else after the system
 * prompt), onDenied when some are refused, and onDeniedForGood when some are denied for good (the
 * prompt no longer shows), where the callback offers the app's settings page. A forced request
 * denied for good sets awaitingResult, so the activity's onActivityResult (request 200) asks again
 * on the return from settings; that second check reports onFinished or onDenied. The battery
 * optimization exemption (REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) is asked for through the system's
 * exemption page rather than the permission prompt, and checked the same way on the return.
 */
public final class PermissionHelper {
    /**
     * Request code of the system prompt; handleResult ignores any other code.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Shared with PermissionSettings and the settings dialog, so every return from a settings page
     * comes back under one code.
     */
    private static final int SETTINGS_REQUEST_CODE = 200;
    private static final String IGNORE_BATTERY_OPTIMIZATIONS = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";

    public final Activity activity;
    public String[] permissions;
    public boolean force;
    public PermissionCallback callback;
    public boolean awaitingResult;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public final void request(String[] permissions, boolean force, PermissionCallback callback) {
        // On the return from the settings page nothing is prompted again: what is still missing
        // reports onDenied.
        boolean fromSettings = this.awaitingResult;
        this.permissions = permissions;
        this.force = force;
        this.callback = callback;
        // Cleared at once, so only the first request after a settings return skips the prompt.
        this.awaitingResult = false;
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                denied.add(permission);
            }
        }
        // An empty permissions array also ends here with onFinished.
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        if (fromSettings) {
            if (callback != null) {
                callback.onDenied(denied.toArray(new String[0]));
            }
            return;
        }
        // If the exemption is missing, other missing permissions get no prompt here; after the
        // return from the exemption page they are reported through onDenied.
        if (denied.contains(IGNORE_BATTERY_OPTIMIZATIONS)) {
            // The activity's onActivityResult (request 200) checks again on the return.
            this.awaitingResult = true;
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
            return;
        }
        // The answer is expected at handleResult under request code 100.
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE);
    }

    private boolean isGranted(String permission) {
        if (IGNORE_BATTERY_OPTIMIZATIONS.equals(permission)) {
            PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            // Below API 23 there is no battery optimization, and without a PowerManager nothing
            // can be checked; both count as granted.
            return Build.VERSION.SDK_INT < 23 || powerManager == null || powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The outcome of a request for permissions told as granted and denied lists: granted hears all
     * of them with true once every one is held; denied hears the refused ones, with true when one
     * of them is denied for good.
     */
    public static PermissionCallback callbackFor(String[] permissions, PermissionGrantListener granted, PermissionResultListener denied) {
        return new PermissionCallback() {
            @Override
            public void onFinished() {
                // permissions is the requested array; onFinished means every one of them is held.
                granted.onAllGranted(new ArrayList<>(Arrays.asList(permissions)), true);
            }

            @Override
            public void onDenied(String[] refused) {
                denied.onPermissionResult(new ArrayList<>(Arrays.asList(refused)), false);
            }

            @Override
            public void onDeniedForGood(String[] deniedForGood) {
                denied.onPermissionResult(new ArrayList<>(Arrays.asList(deniedForGood)), true);
            }
        };
    }

    public static PermissionCallback callbackFor(String[] permissions, PermissionListener listener) {
        // onPermissionsDenied does nothing unless the listener overrides it, so denials may go
        // unheard.
        return callbackFor(permissions, listener::onPermissionsGranted, listener::onPermissionsDenied);
    }

    public final void handleResult(int requestCode, String[] permissions) {
        // Empty arrays: the request was cancelled (e.g. asked while another prompt showed), which
        // is no denial.
        if (requestCode != REQUEST_CODE || this.permissions == null || permissions.length == 0) {
            return;
        }
        PermissionCallback callback = this.callback;
        ArrayList<String> denied = new ArrayList<>();
        boolean deniedForGood = false;
        // Grant state is read afresh for each requested permission; the passed array only decides
        // whether to go on.
        for (String permission : this.permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
                // A refused permission with no rationale can no longer be prompted for, so one
                // such permission makes the whole result denied for good.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    deniedForGood = true;
                }
            }
        }
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        String[] deniedArray = denied.toArray(new String[0]);
        if (deniedForGood) {
            // Only a forced request waits for the return from settings; otherwise awaitingResult
            // stays false.
            this.awaitingResult = this.force;
            if (callback != null) {
                callback.onDeniedForGood(deniedArray);
            }
            return;
        }
        if (callback != null) {
            callback.onDenied(deniedArray);
        }
    }

    /**
     * Offers the app's system settings page, for permissions the user has denied for good.
     */
    public static void showSettingsDialog(Activity activity) {
        // A finishing activity cannot show a dialog, so nothing is offered.
        if (activity.isFinishing()) {
            return;
        }
        // The positive button opens the app's settings page for request 200, the same return path
        // as PermissionSettings.open; cancel only closes.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.home_permission_title)
                .setMessage(R.string.home_permission_settings)
                .setPositiveButton(R.string.home_go_to_settings, (dialog, which) ->
                        activity.startActivityForResult(settingsIntent(activity), SETTINGS_REQUEST_CODE))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static Intent settingsIntent(Activity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        return intent;
    }

    /**
     * What call blocking needs: the call state, the caller's number and the right to end a call
     * (ANSWER_PHONE_CALLS from API 28, the old telephony call before).
     */
    public static String[] getRequiredPermissions() {
        // ANSWER_PHONE_CALLS exists from API 28; older systems get CALL_PHONE in its place.
        if (Build.VERSION.SDK_INT >= 28) {
            return new String[]{"android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG", "android.permission.ANSWER_PHONE_CALLS"};
        }
        return new String[]{"android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG", "android.permission.CALL_PHONE"};
    }

    /**
     * The contacts screen without READ_CONTACTS: nothing can be listed, so its empty view says the
     * permission is missing; the next opening asks again.
     */
    public static void handleContactsPermission(ContactActivity activity) {
        if (activity.isInvalid()) {
            return;
        }
        // The loading dialog may be absent or already closed; only a showing one is dismissed.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.binding.contactList.setVisibility(View.INVISIBLE);
        activity.binding.emptyLayout.setVisibility(View.VISIBLE);
        activity.binding.emptyIcon.setImageResource(R.mipmap.ic_contact_empty);
        activity.binding.emptyText.setText(activity.getString(R.string.no_permission));
    }

    public static String[] contactPermissions() {
        return new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
    }
}
