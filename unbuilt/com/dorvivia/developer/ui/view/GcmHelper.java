/*
 * Probes the com.google.android.gms package to decide how messaging can be reached, and lazily
 * caches this app's version code and name. hasGcmService checks, under the instance lock, the SEND
 * permission, then a REGISTER service (before Android O), then a TOKEN_REQUEST receiver. It caches
 * the outcome in cachedMode so later calls skip the probes. getSenderId separately derives a
 * sender id from a ComponentRegistry's options.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.android.gms.common.util.PlatformVersion;

import java.util.List;

public final class GcmHelper {
    public String appVersionCode;
    public String appVersionName;
    public final Context context;
    /**
     * 0 means not yet probed. 1 comes from a resolved REGISTER service or the pre-O fallback; 2
     * comes from a resolved TOKEN_REQUEST receiver or the O-and-later fallback.
     */
    public int cachedMode = 0;
    public int mode;

    public GcmHelper(Context context2) {
        this.context = context2;
    }

    /**
     * Both getters load only while their field is null, so a failed package lookup leaves them
     * null and each call retries it.
     */
    public final synchronized String getAppVersionCode() {
        if (this.appVersionCode == null) {
            loadPackageInfo();
        }
        return this.appVersionCode;
    }

    public final synchronized String getAppVersionName() {
        if (this.appVersionName == null) {
            loadPackageInfo();
        }
        return this.appVersionName;
    }

    public final boolean hasGcmService() {
        int state;
        synchronized (this) {
            state = this.cachedMode;
            if (state == 0) {
                PackageManager packageManager = this.context.getPackageManager();
                // -1 is PackageManager.PERMISSION_DENIED. Returning here leaves cachedMode at 0,
                // so the probe runs again on the next call.
                if (packageManager.checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
                    return false;
                }
                if (!PlatformVersion.isAtLeastO()) {
                    Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
                    intent.setPackage("com.google.android.gms");
                    List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
                    if (queryIntentServices != null && queryIntentServices.size() > 0) {
                        this.cachedMode = 1;
                        return true;
                    }
                }
                Intent intent2 = new Intent("com.google.iid.TOKEN_REQUEST");
                intent2.setPackage("com.google.android.gms");
                List<ResolveInfo> queryBroadcastReceivers = packageManager.queryBroadcastReceivers(intent2, 0);
                if (queryBroadcastReceivers != null && queryBroadcastReceivers.size() > 0) {
                    this.cachedMode = 2;
                    return true;
                }
                // A nonzero mode is cached even when neither component resolves, so once the
                // permission check passes the method returns true on this and every later call.
                if (PlatformVersion.isAtLeastO()) {
                    this.cachedMode = 2;
                } else {
                    this.cachedMode = 1;
                }
                state = this.cachedMode;
            }
        }
        return state != 0;
    }

    public final synchronized void loadPackageInfo() {
        PackageInfo packageInfo;
        String packageName = this.context.getPackageName();
        try {
            packageInfo = this.context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is turned into a string and discarded; a missing package leaves both
            // cached fields unchanged.
            e.toString();
            packageInfo = null;
        }
        if (packageInfo != null) {
            // versionCode is the legacy int field, written out in decimal.
            this.appVersionCode = Integer.toString(packageInfo.versionCode);
            this.appVersionName = packageInfo.versionName;
        }
    }

    public static String getSenderId(ComponentRegistry componentRegistry) {
        componentRegistry.checkNotDeleted();
        // An explicit gcmSenderId wins. Otherwise an application id not starting with "1:" is
        // returned whole, and "1:1234:android:ab" yields its second field, "1234". "1:" alone
        // yields null, because split drops trailing empty fields and leaves one element.
        String str = componentRegistry.options.gcmSenderId;
        if (str != null) {
            return str;
        }
        componentRegistry.checkNotDeleted();
        String str2 = componentRegistry.options.applicationId;
        if (!str2.startsWith("1:")) {
            return str2;
        }
        String[] split = str2.split(":");
        if (split.length < 2) {
            return null;
        }
        String str3 = split[1];
        if (str3.isEmpty()) {
            return null;
        }
        return str3;
    }
}
