/*
 * Permission checks that special-case media location, background location, activity recognition
 * and MANAGE_EXTERNAL_STORAGE before deferring to PermissionPolicy. Media location counts only
 * when storage read access is also available. hasStorageAccess decides which storage permission
 * counts from both the running SDK checks and the app's targetSdkVersion. When isAtLeastR is false
 * and legacy external storage is off, MANAGE_EXTERNAL_STORAGE is reported as not granted, and a
 * rationale is requested for it.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;

public class RuntimePermissionPolicy extends PermissionPolicy {
    @Override
    public boolean hasPermission(Context context, String str) {
        if (PermissionUtils.matches(str, "android.permission.ACCESS_MEDIA_LOCATION")) {
            // checkSelfPermission returns 0, PERMISSION_GRANTED, when the permission is held. Both
            // storage access and the permission itself are required.
            return hasStorageAccess(context) && context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION") == 0;
        } else if (PermissionUtils.matches(str, "android.permission.ACCESS_BACKGROUND_LOCATION") || PermissionUtils.matches(str, "android.permission.ACTIVITY_RECOGNITION")) {
            return PermissionUtils.isGranted(context, str);
        } else {
            if (!DimenUtils2.isAtLeastR() && PermissionUtils.matches(str, "android.permission.MANAGE_EXTERNAL_STORAGE") && !Environment.isExternalStorageLegacy()) {
                return false;
            }
            return super.hasPermission(context, str);
        }
    }

    @Override
    public boolean shouldShowPermissionRationale(Activity activity, String str) {
        // If fine location is held, a rationale is shown unless background location is already
        // granted or permanently denied. If fine location is not held, the answer depends only on
        // whether fine location is permanently denied.
        if (PermissionUtils.matches(str, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            if (activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                return (activity.checkSelfPermission(str) == 0 || PermissionUtils.isPermanentlyDenied(activity, str)) ? false : true;
            }
            return !PermissionUtils.isPermanentlyDenied(activity, "android.permission.ACCESS_FINE_LOCATION");
        } else if (PermissionUtils.matches(str, "android.permission.ACCESS_MEDIA_LOCATION")) {
            // A rationale is shown only while storage access exists, media location is not yet
            // granted, and it is not permanently denied.
            return hasStorageAccess(activity) && activity.checkSelfPermission(str) != 0 && !PermissionUtils.isPermanentlyDenied(activity, str);
        } else if (PermissionUtils.matches(str, "android.permission.ACTIVITY_RECOGNITION")) {
            return (activity.checkSelfPermission(str) == 0 || PermissionUtils.isPermanentlyDenied(activity, str)) ? false : true;
        } else {
            // Every case except the legacy-off MANAGE_EXTERNAL_STORAGE one goes to the parent
            // policy.
            if (DimenUtils2.isAtLeastR() || !PermissionUtils.matches(str, "android.permission.MANAGE_EXTERNAL_STORAGE") || Environment.isExternalStorageLegacy()) {
                return super.shouldShowPermissionRationale(activity, str);
            }
            return true;
        }
    }

    public final boolean hasStorageAccess(Context context) {
        // The newest branch is checked first. When isAtLeastT holds and the target is 33 or
        // higher, READ_MEDIA_IMAGES or MANAGE_EXTERNAL_STORAGE counts as access; for example, a
        // target of 31 falls through to the next branch.
        if (DimenUtils2.isAtLeastT() && context.getApplicationInfo().targetSdkVersion >= 33) {
            Handler handler = PermissionUtils.mainHandler;
            // hasPermission for MANAGE_EXTERNAL_STORAGE reaches its last branch, which does not
            // call hasStorageAccess, so these calls cannot recurse.
            return context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == 0 || hasPermission(context, "android.permission.MANAGE_EXTERNAL_STORAGE");
        }
        if (DimenUtils2.isAtLeastR() && context.getApplicationInfo().targetSdkVersion >= 30) {
            Handler handler2 = PermissionUtils.mainHandler;
            return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 || hasPermission(context, "android.permission.MANAGE_EXTERNAL_STORAGE");
        }
        // Older devices or targets rely only on READ_EXTERNAL_STORAGE.
        return PermissionUtils.isGranted(context, "android.permission.READ_EXTERNAL_STORAGE");
    }
}
