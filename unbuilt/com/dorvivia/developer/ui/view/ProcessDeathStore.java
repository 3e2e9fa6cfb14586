/*
 * Saves and clears a Play services Status in a private SharedPreferences file named after Firebase
 * Auth's process-death helper. saveStatus writes the status code, message and current time there.
 * clearStatus passes that same file to StatusStore.clear.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;

public final class ProcessDeathStore {
    public static final ProcessDeathStore INSTANCE = new ProcessDeathStore();
    public final StatusStore store;

    public ProcessDeathStore() {
        StatusStore current = StatusStore.INSTANCE;
        // The SharedState singleton is created on the first construction only.
        if (SharedState.instance == null) {
            SharedState.instance = new SharedState(7);
        }
        this.store = current;
    }

    public static void saveStatus(Context context, Status status) {
        // Mode 0 is Context.MODE_PRIVATE, and clearStatus opens the same file name.
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("statusCode", status.getStatusCode());
        editor.putString("statusMessage", status.getStatusMessage());
        editor.putLong("timestamp", DefaultClock.getInstance().currentTimeMillis());
        // commit writes synchronously, so the status is stored before the method returns.
        editor.commit();
    }

    public final void clearStatus(FragmentActivity activity) {
        StatusStore current = this.store;
        // getClass here only forces a null check on the stored StatusStore.
        current.getClass();
        // Throws if the activity is null, before any preferences are touched.
        Preconditions.checkNotNull(activity);
        StatusStore.clear(activity.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
    }
}
