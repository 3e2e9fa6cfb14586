/*
 * Gives one app-wide RxJava preferences DataStore, for reading and writing single keys.
 * getDataStore builds the store once, lazily, from the application context, and both read and
 * write go through it. read maps each emitted Preferences snapshot through a mapper built from the
 * key and the fallback object, subscribes on the io scheduler, and replaces any error with the
 * fallback. write passes an update built from the key and value to updateDataAsync and returns the
 * resulting Single.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.datastore.preferences.core.Preferences;
import com.dorvivia.developer.MyApp;
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava2.RxDataStore;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class PreferenceStore{
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    public static Flowable read(ContextWrapper contextWrapper, Preferences.Key key, Object obj) {
        Intrinsics.checkNotNullParameter(contextWrapper, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");

        Flowable flowable = getDataStore(contextWrapper).data();
        CallbackWrapper preferenceCallback = new CallbackWrapper(new PreferenceCallback(4, key, obj),2);
        flowable.getClass();
        Flowable flowable2 = flowable.map(preferenceCallback).subscribeOn(Schedulers.io());
        // onErrorReturnItem emits obj and then completes, so a failing store read yields the
        // fallback once and the stream ends.
        return flowable2.onErrorReturnItem(obj);
    }

    public static Single write(Context context, Preferences.Key key, Object obj) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        RxDataStore rxDataStore = getDataStore(context);
        return rxDataStore.updateDataAsync(new ContactRequest(27,key,obj));
    }
    public static RxDataStore getDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The first check skips the lock once the store exists; the second check, inside the lock,
        // stops two threads that both saw null from building two stores.
        if (dataStore == null) {
            synchronized (INSTANCE) {
                if (dataStore == null) {
                    // Because the store is built from the application context, the cached store
                    // keeps no reference to whatever context the first caller passed.
                    Context appContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                    dataStore = new RxPreferenceDataStoreBuilder(appContext, "help_preference").build();
                }
            }
        }
        RxDataStore captionDatastore = dataStore;
        Intrinsics.checkNotNull(captionDatastore);
        return captionDatastore;
    }
    /**
     * Volatile, so a thread taking the unlocked path in getDataStore sees a fully built store.
     */
    public static volatile  RxDataStore dataStore;

    /**
     * The region numbers without a country code are read for: the ISO code of the default
     * country the user saved, else the device's own region.
     */
    public static String getDefaultRegion() {
        String saved = PreferenceHelper.currentCountryCode();
        return saved != null ? saved : PhoneAreaLookup.getRegion(MyApp.instance);
    }

}
