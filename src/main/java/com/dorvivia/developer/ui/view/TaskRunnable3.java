/*
 * Does one of several small jobs picked by an integer code set at construction, casting target and
 * argument to whatever that job needs. Codes 4, 5 and 6 post a ConstantSupplier event to an
 * ActionRunnable, 8 posts a continue-button callback to the main thread, and 21 adds a value to a
 * lazily filled set. Any other code does nothing.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import androidx.core.util.Consumer;
import androidx.lifecycle.DispatchQueue;
import com.dorvivia.developer.MyApp;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable3 implements Runnable {
    /**
     * Job selector read by run; it also decides how target and argument are cast.
     */
    public final int deliverResult;
    public final Object target;
    public final Object argument;

    public TaskRunnable3(int i, Object obj, Object obj2) {
        this.deliverResult = i;
        this.target = obj;
        this.argument = obj2;
    }


    /**
     * While the provider's values is still null, the supplier is parked in pending without being
     * evaluated. Once values exists, the supplier is evaluated right away and its result added.
     * Holding the provider's monitor keeps this check-then-add atomic against other code that
     * locks the same object.
     */
    private void addToLazySet() {
        LazySetProvider lazySetProvider = (LazySetProvider) this.target;
        ValueSupplier2 valueSupplier2 = (ValueSupplier2) this.argument;
        synchronized (lazySetProvider) {
            if (lazySetProvider.values == null) {
                lazySetProvider.pending.add(valueSupplier2);
            } else {
                lazySetProvider.values.add(valueSupplier2.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.deliverResult) {
            case 4: {
                ActionRunnable actionRunnable = (ActionRunnable) this.target;
                // A null target turns this code into a no-op instead of a crash.
                if (actionRunnable != null) {
                    actionRunnable.postEvent((ConstantSupplier) this.argument);
                    return;
                }
                return;
            }
            case 5: {
                ActionRunnable actionRunnable2 = (ActionRunnable) this.target;
                ((MyApp) this.argument).isMainProcess();
                // The posted event carries null as its value.
                actionRunnable2.postEvent(new ConstantSupplier(null));
                return;
            }
            // Wraps the ad SDK's initialization status as the event value.
            case 6:
                ((ActionRunnable) this.target).postEvent(new ConstantSupplier((InitializationStatus) this.argument));
                return;
            case 8: {
                SdkState sdkHolder = (SdkState) this.target;
                sdkHolder.getClass();
                // A disabled source has no splash ad to wait for, so the splash's continue button is
                // shown on the main thread. No source's settings carry a waiting time, so it is
                // posted without a delay.
                com.dorvivia.developer.caller.ui.activity.ContinueButtonShower shower = (com.dorvivia.developer.caller.ui.activity.ContinueButtonShower) this.argument;
                new Handler(Looper.getMainLooper()).post(shower::showContinueButton);
                return;
            }
            case 21:
                addToLazySet();
                return;
        }
    }
}
