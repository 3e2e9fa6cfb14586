/*
 * Handles the notification-listener permission on top of ViewUtils; any other permission goes to
 * the superclass. getSettingsIntent prefers the detail screen for the app's single declared
 * listener component. It falls back to the general listener settings, then to a default settings
 * intent when nothing resolves. isNotificationListenerEnabled scans the secure list of enabled
 * listeners for a component of this package whose class can be loaded.
 */
package com.dorvivia.developer.ui.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class NotificationListenerPermission extends ViewUtils {
    @Override
    public Intent getSettingsIntent(Context context, String str) {
        StringPair stringPair;
        if (!PermissionUtils.isPermission(str, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            return super.getSettingsIntent(context, str);
        }
        Intent intent = null;
        // The per-component detail screen is tried only when DimenUtils2.isSupportedVersion()
        // holds; otherwise the general listener settings are used.
        if (DimenUtils2.isSupportedVersion()) {
            NumberSearchDao notificationListenerInfo = PermissionUtils.getNotificationListenerInfo(context);
            // Only a single declared listener service is used; none or several yield null
            found: {
                if (notificationListenerInfo != null) {
                    Iterator it = ((ArrayList) notificationListenerInfo.metadata).iterator();
                    StringPair stringPair2 = null;
                    while (true) {
                        if (it.hasNext()) {
                            StringPair stringPair3 = (StringPair) it.next();
                            if (TextUtils.equals(stringPair3.second, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                                // This break leaves just the while loop, so control falls through
                                // to the null assignment after the if block.
                                if (stringPair2 != null) {
                                    break;
                                }
                                stringPair2 = stringPair3;
                            }
                        } else {
                            stringPair = stringPair2;
                            break found;
                        }
                    }
                }
                stringPair = null;
            }
            if (stringPair != null) {
                Intent intent2 = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS");
                // stringPair.first is taken as a class name in this app's package and flattened to
                // the "package/class" form.
                intent2.putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", new ComponentName(context, stringPair.first).flattenToString());
                // The detail intent is kept only if some activity resolves it; otherwise the
                // general listener settings intent is built below.
                if (PermissionUtils.canResolveIntent(context, intent2)) {
                    intent = intent2;
                }
            }
        }
        if (intent == null) {
            intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        }
        if (!PermissionUtils.canResolveIntent(context, intent)) {
            return LazyKt.getDefaultSettingsIntent(context);
        }
        return intent;
    }

    @Override
    public boolean isNotificationListenerEnabled(Context context, String str) {
        if (!PermissionUtils.isPermission(str, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            return super.isNotificationListenerEnabled(context, str);
        }
        // The setting holds colon-separated flattened component names such as
        // "pkg/Cls:other/Cls2"; empty or absent means no listener is enabled.
        String string = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(string)) {
            for (String unflattenFromString : string.split(":")) {
                ComponentName unflattenFromString2 = ComponentName.unflattenFromString(unflattenFromString);
                if (TextUtils.equals(unflattenFromString2.getPackageName(), context.getPackageName())) {
                    String className = unflattenFromString2.getClassName();
                    try {
                        // A listed component of this package counts only if its class loads;
                        // otherwise the stack trace is printed and the scan continues.
                        Class.forName(className);
                        return true;
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }
}
