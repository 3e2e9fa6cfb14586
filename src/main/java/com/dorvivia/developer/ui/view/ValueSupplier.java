/*
 * Kotlin Function0 whose return value is chosen by selector. Selector 5 builds an ItemStore
 * holding a Geocoder for the application in the default locale. Selectors 6 and 7 return new
 * SimpleDateFormat instances in the default locale, with minutes and seconds precision. Every
 * other selector, including 22, returns Unit.
 */
package com.dorvivia.developer.ui.view;

import android.location.Geocoder;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.dorvivia.developer.caller.ui.activity.NumberSearchingAnimActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int selector;

    public ValueSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        Object value = Unit.INSTANCE;
        switch (this.selector) {
            case 4: {
                boolean active = FindNumLocationActivity.active;
                return value;
            }
            case 5: {
                MyApp myApp = MyApp.instance;
                ItemStore store = new ItemStore();
                Locale locale = Locale.getDefault();
                // The locale is read at call time, and each invoke builds a new store.
                store.geocoder = new Geocoder(myApp, locale);
                return store;
            }
            case 6: {
                Locale locale = Locale.getDefault();
                // Pattern gives year-month-day with 24-hour hours and minutes. SimpleDateFormat is
                // not thread-safe, and each call returns a new instance.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
            }
            case 7: {
                Locale locale = Locale.getDefault();
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
            }
            case 21: {
                int defaultValue = NumberSearchingAnimActivity.defaultValue;
                return value;
            }
            case 22:
                break;
            default: {
                boolean autoZoom = RealTimeLocatorActivity.shouldAutoZoom;
                return value;
            }
        }
        return value;
    }
}
