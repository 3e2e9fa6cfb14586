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
            case 0:
                return com.inmobi.media.Co.a();
            case 1:
                return com.inmobi.media.E0.a();
            case 2:
                return com.inmobi.media.E0.b();
            case 3:
                return com.inmobi.media.Eo.a();
            case 4: {
                boolean active = FindNumLocationActivity.active;
                return value;
            }
            case 5: {
                MyApp myApp = MyApp.instance;
                ItemStore store = new ItemStore();
                Locale locale = Locale.getDefault();
                store.geocoder = new Geocoder(myApp, locale);
                return store;
            }
            case 6: {
                Locale locale = Locale.getDefault();
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
            }
            case 7: {
                Locale locale = Locale.getDefault();
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
            }
            case 8:
                return com.inmobi.media.He.a();
            case 9:
                return com.inmobi.media.He.e();
            case 10:
                return com.inmobi.media.He.d();
            case 11:
                return com.inmobi.media.He.i();
            case 12:
                return com.inmobi.media.He.b();
            case 13:
                return com.inmobi.media.He.c();
            case 14:
                return com.inmobi.media.He.f();
            case 15:
                return com.inmobi.media.He.g();
            case 16:
                return com.inmobi.media.He.h();
            case 17:
                return com.inmobi.media.Ji.a();
            case 18:
                return com.inmobi.media.K2.b();
            case 19:
                return com.inmobi.media.K4.b();
            case 20:
                return com.inmobi.media.Lc.a();
            case 21: {
                int defaultValue = NumberSearchingAnimActivity.defaultValue;
                return value;
            }
            case 22:
                break;
            case 23:
                value = com.inmobi.media.Og.a();
                break;
            case 24:
                return com.inmobi.media.Og.f();
            case 25:
                return com.inmobi.media.Oj.a();
            case 26:
                return com.inmobi.media.P9.b();
            case 27:
                return com.inmobi.media.Qi.a();
            case 28:
                return com.inmobi.media.Qi.b();
            default: {
                boolean autoZoom = RealTimeLocatorActivity.shouldAutoZoom;
                return value;
            }
        }
        return value;
    }
}
