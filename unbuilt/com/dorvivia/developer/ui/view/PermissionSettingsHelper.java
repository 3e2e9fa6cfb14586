/*
 * Extends the base permission checker with rules for runtime permissions that newer Android
 * releases added or split. The background body sensor permission depends on the foreground one.
 * Five newer permissions are checked directly. Apps targeting SDK 33 or higher treat the old
 * storage permissions through the three media permissions. Everything else falls back to the base
 * class.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class PermissionSettingsHelper extends BasePermissionChecker {
    @Override
    public final Intent createSettingsIntent(Context context, String str) {
        // The notification permission opens a dedicated notification settings screen; every other
        // permission uses the base class's intent.
        return PermissionUtils.equalsPermission(str, "android.permission.POST_NOTIFICATIONS") ? TimeUtils.createNotificationSettingsIntent(context) : super.createSettingsIntent(context, str);
    }

    @Override
    public final boolean isPermissionGranted(Context context, String str) {
        boolean z = false;
        if (PermissionUtils.equalsPermission(str, "android.permission.BODY_SENSORS_BACKGROUND")) {
            // Background access counts only when the foreground BODY_SENSORS permission is also
            // granted. checkSelfPermission returns 0 for a granted permission.
            return PermissionUtils.isGranted(context, "android.permission.BODY_SENSORS") && context.checkSelfPermission("android.permission.BODY_SENSORS_BACKGROUND") == 0;
        } else if (PermissionUtils.equalsPermission(str, "android.permission.POST_NOTIFICATIONS") || PermissionUtils.equalsPermission(str, "android.permission.NEARBY_WIFI_DEVICES") || PermissionUtils.equalsPermission(str, "android.permission.READ_MEDIA_IMAGES") || PermissionUtils.equalsPermission(str, "android.permission.READ_MEDIA_VIDEO") || PermissionUtils.equalsPermission(str, "android.permission.READ_MEDIA_AUDIO")) {
            // These five permissions are checked directly, bypassing the base class.
            return PermissionUtils.isGranted(context, str);
        } else {
            if (context.getApplicationInfo().targetSdkVersion >= 33) {
                if (PermissionUtils.equalsPermission(str, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // From target SDK 33 on, write access is reported as granted without any
                    // check.
                    return true;
                }
                if (PermissionUtils.equalsPermission(str, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // Read access counts as granted only when images, video and audio are all
                    // granted. A single missing media permission makes the result false.
                    if (context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == 0 && context.checkSelfPermission("android.permission.READ_MEDIA_VIDEO") == 0 && context.checkSelfPermission("android.permission.READ_MEDIA_AUDIO") == 0) {
                        z = true;
                    }
                    return z;
                }
            }
            return super.isPermissionGranted(context, str);
        }
    }

    @Override
    public final boolean shouldShowRationale(Activity activity, String str) {
        boolean z = false;
        // In this method, true means the permission is denied and the system would not show a
        // rationale for it.
        if (PermissionUtils.equalsPermission(str, "android.permission.BODY_SENSORS_BACKGROUND")) {
            if (activity.checkSelfPermission("android.permission.BODY_SENSORS") == 0) {
                if (activity.checkSelfPermission(str) != 0 && !PermissionUtils.shouldShowRequestRationale(activity, str)) {
                    z = true;
                }
                return z;
            }
            // Without the foreground sensor permission, the answer depends only on that
            // permission's rationale state.
            return !PermissionUtils.shouldShowRequestRationale(activity, "android.permission.BODY_SENSORS");
        } else if (PermissionUtils.equalsPermission(str, "android.permission.POST_NOTIFICATIONS") || PermissionUtils.equalsPermission(str, "android.permission.NEARBY_WIFI_DEVICES") || PermissionUtils.equalsPermission(str, "android.permission.READ_MEDIA_IMAGES") || PermissionUtils.equalsPermission(str, "android.permission.READ_MEDIA_VIDEO") || PermissionUtils.equalsPermission(str, "android.permission.READ_MEDIA_AUDIO")) {
            if (activity.checkSelfPermission(str) != 0 && !PermissionUtils.shouldShowRequestRationale(activity, str)) {
                z = true;
            }
            return z;
        } else {
            if (activity.getApplicationInfo().targetSdkVersion >= 33) {
                if (PermissionUtils.equalsPermission(str, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // From target SDK 33 on, write access never yields true.
                    return false;
                }
                if (PermissionUtils.equalsPermission(str, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // Each of the three media permissions must be denied and have no rationale.
                    // For example, images denied but video granted gives false.
                    if (activity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != 0 && !PermissionUtils.shouldShowRequestRationale(activity, "android.permission.READ_MEDIA_IMAGES") && activity.checkSelfPermission("android.permission.READ_MEDIA_VIDEO") != 0 && !PermissionUtils.shouldShowRequestRationale(activity, "android.permission.READ_MEDIA_VIDEO") && activity.checkSelfPermission("android.permission.READ_MEDIA_AUDIO") != 0 && !PermissionUtils.shouldShowRequestRationale(activity, "android.permission.READ_MEDIA_AUDIO")) {
                        z = true;
                    }
                    return z;
                }
            }
            return super.shouldShowRationale(activity, str);
        }
    }
}
