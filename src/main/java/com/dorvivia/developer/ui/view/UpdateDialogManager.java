/*
 * Manages one update prompt through a shared singleton that holds the update config (updateInfo),
 * the host config and the current Dialog. isUpdateRequired compares the installed versionCode
 * against the configured version rules. showDialog then shows either a custom AppDialog, when the
 * config supplies a handler, or the AlertDialog built by showUpdateDialog. handleUpdateAction
 * opens a store page, launches an installed package or starts an intent for a url, then dismisses
 * the prompt unless the update is forced. When the activity cannot host a dialog, both show paths
 * notify the pending SplashReadyListener once, clear it and reset the showing flag.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.ui.activity.SplashReadyListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateDialogManager {
    /**
     * Single shared instance; every field below lives on it, so calls from different screens see
     * the same dialog, config and flags.
     */
    public static final UpdateDialogManager instance = new UpdateDialogManager();
    /**
     * Cleared to false whenever the prompt is dismissed or cannot be shown; being an
     * AtomicBoolean, its value reads consistently across threads.
     */
    public final AtomicBoolean showing = new AtomicBoolean(false);
    /**
     * Remote update settings; null, or enabled set to false, makes isUpdateRequired and isForced
     * return false.
     */
    public ConfigData updateInfo = null;
    public int state = 0;
    public WeakReference activityRef = null;
    /**
     * The prompt currently referenced; every show path dismisses a visible one before replacing
     * it, so a second show does not stack a new dialog over the old one.
     */
    public Dialog dialog = null;
    public SplashCallback listener = null;
    public SplashCallback callback = null;
    /**
     * Its cache supplies the optional custom handler, presenter and action read by showDialog,
     * getUpdateListener and handleUpdateAction; a null config turns all three off.
     */
    public BackPressHandler config;
    /**
     * One-shot callback run when no dialog can be shown; it is set to null right after the call,
     * so it fires at most once per assignment.
     */
    public SplashReadyListener activityCallback = null;

    /**
     * Returns the first match of the decoded pattern in versionStr, parsed as an int. Empty or
     * null input, no match, or a match that does not parse all give -1, which callers treat as "no
     * version".
     */
    public static int parseVersionCode(String versionStr) {
        if (TextUtils.isEmpty(versionStr)) {
            return -1;
        }
        // XOR-decode the embedded pattern
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int keyIndex = 0;
        // The key index wraps at eight, so the key repeats every eight bytes; key must hold at
        // least as many bytes as the smaller of eight and data.length, or indexing fails.
        while (i < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[i] = (byte) (data[i] ^ key[keyIndex]);
            i++;
            keyIndex++;
        }
        Matcher matcher = Pattern.compile(new String(data, StandardCharsets.UTF_8)).matcher(versionStr);
        if (matcher.find()) {
            try {
                // A match too large for an int throws NumberFormatException here and maps to -1,
                // the same as no match.
                return Integer.parseInt(matcher.group());
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    /**
     * Builds and shows the standard AlertDialog prompt. In forced mode it cannot be canceled and
     * has no negative button, so the positive action is the only way out.
     */
    public final void showUpdateDialog(Activity activity) {
        // XOR-decode an embedded string; the result is not used
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int keyIndex = 0;
        while (i < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[i] = (byte) (data[i] ^ key[keyIndex]);
            i++;
            keyIndex++;
        }
        new String(data, StandardCharsets.UTF_8);
        // An activity that is gone cannot host a dialog, so the waiting splash callback is
        // released and showing is cleared, the same as in showDialog.
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || activity.isRestricted()) {
            if (getUpdateListener() != null) {
                getUpdateListener().getClass();
                getUpdateListener().getClass();
            }
            SplashReadyListener splashReadyListener = this.activityCallback;
            if (splashReadyListener != null) {
                splashReadyListener.onSplashReady();
            }
            // Cleared after the call, so a later path cannot notify the same listener a second
            // time.
            this.activityCallback = null;
            this.showing.set(false);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The builder and the created dialog both receive the same cancelability, and
        // outside-touch cancel is also turned off when forced, so back press and taps cannot close
        // a forced prompt.
        builder.setCancelable(!isForced());
        builder.setTitle(ConfigStore2.getInstance().getTitle(activity, this.config));
        builder.setMessage(ConfigStore2.getInstance().getDescription(activity, this.config));
        // UpdateClickListener receives 0 for the positive button and 1 for the negative one.
        builder.setPositiveButton(ConfigStore2.getInstance().getPositiveText(activity, this.config), new UpdateClickListener(this, activity, 0));
        if (!isForced()) {
            builder.setNegativeButton(ConfigStore2.getInstance().getNote(activity, this.config), new UpdateClickListener(this, activity, 1));
        }
        // A failure while dismissing the old prompt is only logged, so the new dialog is still
        // created and shown.
        try {
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
                this.dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.dialog = builder.create();
        this.dialog.setOnDismissListener(new DismissDispatcher(this, 2));
        this.dialog.setOnShowListener(new DialogShowListener(this, 2));
        this.dialog.setCancelable(!isForced());
        this.dialog.setCanceledOnTouchOutside(!isForced());
        this.dialog.show();
        // The AlertDialog buttons can only be fetched once show() has run, so this step must
        // follow it; -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, and both
        // are null-checked before use.
        TextView textView = ((AlertDialog) this.dialog).getButton(-1);
        if (textView != null) {
            textView.setAllCaps(false);
        }
        TextView textView2 = ((AlertDialog) this.dialog).getButton(-2);
        if (textView2 != null) {
            textView2.setAllCaps(false);
        }
    }

    /**
     * With an empty versionCodes, the installed code is compared with minVersionCode. Otherwise
     * the separators present in versionCodes select one of three readings: a list split on one
     * separator, a space-separated list, or bounds that the installed code must stay below. Any
     * exception, including a missing package, ends in false.
     */
    public final boolean isUpdateRequired(MyApp app) {
        ConfigData u = this.updateInfo;
        if (u != null && u.enabled && app != null) {
            try {
                // app is a live parameter for the whole call, so get() on this reference stays
                // non-null here.
                Reference weakReference = new WeakReference<>(app);
                PackageInfo packageInfo = ((Context) weakReference.get()).getPackageManager().getPackageInfo(((Context) weakReference.get()).getPackageName(), 0);
                if (packageInfo != null) {
                    // The installed versionCode, which every rule below compares against.
                    int currentVersion = packageInfo.versionCode;
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    String versionCodes = this.updateInfo.versionCodes;
                    if (TextUtils.isEmpty(versionCodes)) {
                        BufferHelper.decode(new byte[]{}, new byte[]{});
                        Integer minVersion = this.updateInfo.minVersionCode;
                        if (minVersion != null) {
                            // For example, installed 41 with minVersionCode 42 returns true, while
                            // 42 or higher returns false. With a null minVersionCode, control
                            // falls through to the separator checks, and a null versionCodes then
                            // throws inside the try, which yields false.
                            return currentVersion < minVersion.intValue();
                        }
                    }
                    if (versionCodes.contains(BufferHelper.decode(new byte[]{}, new byte[]{}))) {
                        BufferHelper.decode(new byte[]{}, new byte[]{});
                        // Exact-match list: the result is true only if some entry parses to the
                        // installed code, for example entries 40 and 41 with installed 41. Entries
                        // that give -1 are skipped.
                        for (String part : versionCodes.trim().split(BufferHelper.decode(new byte[]{}, new byte[]{}))) {
                            int versionCode = parseVersionCode(part);
                            if (versionCode != -1 && currentVersion == versionCode) {
                                return true;
                            }
                        }
                    } else if (!versionCodes.contains(BufferHelper.decode(new byte[]{}, new byte[]{}))
                            && !versionCodes.contains(BufferHelper.decode(new byte[]{}, new byte[]{}))) {
                        BufferHelper.decode(new byte[]{}, new byte[]{});
                        // Taken only when none of the three tested separators appears; each
                        // space-separated entry is checked for an exact match, as in the list
                        // branch.
                        for (String part : versionCodes.split(" ")) {
                            int versionCode = parseVersionCode(part);
                            if (versionCode != -1 && currentVersion == versionCode) {
                                return true;
                            }
                        }
                    } else {
                        BufferHelper.decode(new byte[]{}, new byte[]{});
                        // inclusive picks both the split separator and the comparison. Installed
                        // 30 against a parsed bound of 30 returns true with <= but not with <.
                        boolean inclusive = versionCodes.contains(BufferHelper.decode(new byte[]{}, new byte[]{}));
                        for (String part : versionCodes.trim().split(inclusive ? BufferHelper.decode(new byte[]{}, new byte[]{}) : BufferHelper.decode(new byte[]{}, new byte[]{}))) {
                            int versionCode = parseVersionCode(part);
                            // The first part that passes ends the method: with parts 10 and 50 and
                            // installed 20, the part 10 fails (20 < 10 is false) but the part 50
                            // passes.
                            if (versionCode != -1 && (inclusive ? currentVersion <= versionCode : currentVersion < versionCode)) {
                                BufferHelper.decode(new byte[]{}, new byte[]{});
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * On a live activity this shows the custom AppDialog when config's cache holds a handler, and
     * otherwise delegates to showUpdateDialog. On a dead activity it releases the splash callback
     * and clears showing instead.
     */
    public final void showDialog(Activity activity) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && !activity.isRestricted()) {
            BackPressHandler backPressHandler = this.config;
            // config.cache is cast to UpdateDialogParts, so it must be of that type whenever
            // config is set; a ClassCastException here is not caught.
            MultiHandler multiHandler = backPressHandler == null ? null : (MultiHandler) ((UpdateDialogParts) backPressHandler.cache).handler;
            if (multiHandler == null) {
                showUpdateDialog(activity);
                return;
            }
            // This is the same dismiss-then-replace step as in showUpdateDialog, keeping a single
            // prompt referenced.
            try {
                Dialog dialog = this.dialog;
                if (dialog != null && dialog.isShowing()) {
                    this.dialog.dismiss();
                    this.dialog = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.dialog = new AppDialog(this, activity, multiHandler, activity);
            this.dialog.show();
            return;
        }
        if (getUpdateListener() != null) {
            getUpdateListener().getClass();
            getUpdateListener().getClass();
        }
        SplashReadyListener splashReadyListener = this.activityCallback;
        if (splashReadyListener != null) {
            splashReadyListener.onSplashReady();
        }
        this.activityCallback = null;
        this.showing.set(false);
    }

    /**
     * Dismisses the prompt only while the activity is alive; for a finishing or destroyed
     * activity, the dialog reference is left in place. Every path, including an exception from
     * dismiss, ends with showing set to false.
     */
    public final void dismissDialog(Activity activity) {
        try {
            if (activity != null) {
                if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isRestricted()) {
                    Dialog dialog = this.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        this.dialog.dismiss();
                        this.dialog = null;
                    }
                    this.showing.set(false);
                    return;
                }
            }
            this.showing.set(false);
        } catch (Exception e) {
            e.printStackTrace();
            this.showing.set(false);
        }
    }

    /**
     * Returns the presenter from config's cache, or null when there is no config; cache must be an
     * UpdateDialogParts and its presenter an UpgradeDialogPresenter, or the casts throw.
     */
    public final SplashCallback getUpdateListener() {
        BackPressHandler backPressHandler = this.config;
        return backPressHandler == null ? null : (UpgradeDialogPresenter) ((UpdateDialogParts) backPressHandler.cache).presenter;
    }

    /**
     * The result is true only when updateInfo exists, is enabled and has forced set; any missing
     * piece gives false, which keeps the prompt cancelable.
     */
    public final boolean isForced() {
        ConfigData u = this.updateInfo;
        return (u == null || !u.enabled) ? false : this.updateInfo.forced;
    }

    /**
     * Runs the action named by u.dialogType, then dismisses the prompt unless the update is both
     * enabled and forced, in which case the dialog stays up after the action.
     */
    public final void handleUpdateAction(Activity activity, ConfigData u) {
        if (u == null) {
            return;
        }
        BackPressHandler backPressHandler = this.config;
        EmptyAction emptyAction = backPressHandler == null ? null : (EmptyAction) ((UpdateDialogParts) backPressHandler.cache).action;
        if (emptyAction != null) {
            emptyAction.getClass();
        }
        String actionType = u.dialogType;
        // The hash only narrows the choice and equals confirms it, since different strings can
        // share a hash. An unknown type leaves actionIndex at -1 and no action runs. A null
        // dialogType throws here, before any action.
        int hashCode = actionType.hashCode();
        // map the action type to 0 (store), 1 (launch app or store) or 2 (open url)
        int actionIndex = -1;
        if (hashCode == -1965006719) {
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int keyIndex = 0;
            while (i < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[i] = (byte) (data[i] ^ key[keyIndex]);
                i++;
                keyIndex++;
            }
            if (actionType.equals(new String(data, StandardCharsets.UTF_8))) {
                actionIndex = 1;
            }
        } else if (hashCode == -1754979095) {
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int keyIndex = 0;
            while (i < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[i] = (byte) (data[i] ^ key[keyIndex]);
                i++;
                keyIndex++;
            }
            if (actionType.equals(new String(data, StandardCharsets.UTF_8))) {
                actionIndex = 0;
            }
        } else if (hashCode == 86836) {
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int keyIndex = 0;
            while (i < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[i] = (byte) (data[i] ^ key[keyIndex]);
                i++;
                keyIndex++;
            }
            if (actionType.equals(new String(data, StandardCharsets.UTF_8))) {
                actionIndex = 2;
            }
        }
        // The labeled block lets a successful app launch skip the store fallback.
        handled:
        {
            if (actionIndex == 0) {
                openStore(activity, u.packageName, u.marketUrl);
            } else if (actionIndex == 1) {
                String packageName = u.packageName;
                String marketUrl = u.marketUrl;
                // getLaunchIntentForPackage returns null for a package with no launcher entry; any
                // exception from startActivity is swallowed, and the store page opens instead.
                if (isPackageInstalled(activity, packageName)) {
                    Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                    try {
                        activity.startActivity(launchIntent);
                        break handled;
                    } catch (Exception e) {
                        // fall back to the store below
                    }
                }
                openStore(activity, packageName, marketUrl);
            } else if (actionIndex == 2) {
                Uri uri;
                try {
                    // urlEncoded selects percent-decoding first. A decode failure, or a null
                    // urlEncoded that throws on unboxing, lands in the catch and falls back to the
                    // raw url.
                    uri = Uri.parse(u.urlEncoded.booleanValue() ? URLDecoder.decode(u.url) : u.url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = Uri.parse(u.url);
                }
                try {
                    byte[] data = {};
                    byte[] key = {};
                    int i = 0;
                    int keyIndex = 0;
                    while (i < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[i] = (byte) (data[i] ^ key[keyIndex]);
                        i++;
                        keyIndex++;
                    }
                    String intentAction = new String(data, StandardCharsets.UTF_8);
                    // If no activity can handle the intent, the failure is only logged, and the
                    // method still reaches the dismiss step.
                    activity.startActivity(new Intent(intentAction, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (u.enabled && u.forced) {
            return;
        }
        dismissDialog(activity);
    }

    /**
     * Opens the update's store page: its market url when the config gives one, else the Play
     * Store page of the package.
     */
    private static void openStore(Activity activity, String packageName, String marketUrl) {
        // An empty or null market url, or one that fails to start, falls through to
        // ErrorHandler.openStorePage.
        if (!TextUtils.isEmpty(marketUrl)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ErrorHandler.openStorePage(activity, packageName);
    }

    /**
     * An empty name is rejected before the lookup, and any lookup failure, such as
     * NameNotFoundException for an absent package, counts as not installed.
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
