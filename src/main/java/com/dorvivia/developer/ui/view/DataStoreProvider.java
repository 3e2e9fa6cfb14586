/*
 * Lazily builds one RxJava preferences DataStore backed by the "feedback_preference" file and
 * returns that same instance to every caller of getDataStore. The static field holds the store,
 * and INSTANCE serves only as the lock object while it is first built.
 */
package com.dorvivia.developer.ui.view;

import android.app.Application;
import android.content.Context;

import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava2.RxDataStore;
import kotlin.jvm.internal.Intrinsics;

public final class DataStoreProvider {
    /**
     * Volatile, so a thread that sees a non-null value on the unlocked first check also sees the
     * fully built store.
     */
    public static volatile RxDataStore feedbackDataStore;
    public static final DataStoreProvider INSTANCE = new DataStoreProvider();

    public static final RxDataStore getDataStore(Application application) {
        if (feedbackDataStore == null) {
            // Double-checked locking: the second check inside the lock stops two threads that both
            // passed the first check from building two stores over the same file.
            synchronized (INSTANCE) {
                if (feedbackDataStore == null) {
                    Context applicationContext = application.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    feedbackDataStore = new RxPreferenceDataStoreBuilder(applicationContext, "feedback_preference").build();
                }
            }
        }
        // The field is read once into a local, so the null check and the return see the same
        // value.
        RxDataStore rxDataStore = feedbackDataStore;
        Intrinsics.checkNotNull(rxDataStore);
        return rxDataStore;
    }
}
