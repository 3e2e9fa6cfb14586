/*
 * Holds static pass-throughs to newer Android framework calls, and each forwards its arguments
 * unchanged to one platform method. They read a MediaFormat key, build WindowInsets, set view
 * transition visibility, set or clear the notification delegate, set ShortcutInfo builder fields,
 * and save ViewPager2 styleable attribute data.
 */
package com.dorvivia.developer.ui.view;

import android.app.NotificationManager;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.media.MediaFormat;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PlatformCompatHelper {
    public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
        // Returns -1 when the format has no "caption-service-number" key, using the default-value
        // overload of getInteger.
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setViewTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Makes the com.google.android.gms package the notification delegate;
        // clearNotificationDelegate undoes this by passing null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setShortcutLongLived(ShortcutInfo.Builder builder, boolean z) {
        builder.setLongLived(z);
    }

    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] personArr) {
        builder.setPersons(personArr);
    }

    public static void saveViewPagerAttributes(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // The two trailing zeros are the defStyleAttr and defStyleRes arguments, so no default
        // style is recorded with the attributes.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate((String) null);
    }
}
