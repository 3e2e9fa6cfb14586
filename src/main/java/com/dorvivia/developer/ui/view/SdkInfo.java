/*
 * Reads Build.VERSION.SDK_INT by reflection once, at class load. sdkInt is null off Android, on
 * any reflection failure, or when the value is not a positive Integer.
 */
package com.dorvivia.developer.ui.view;

public abstract class SdkInfo {
    public static final Integer sdkInt;

    static {
        Integer num;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
        } catch (Throwable unused) {
            num = null;
        }
        sdkInt = num != null && num.intValue() > 0 ? num : null;
    }
}
