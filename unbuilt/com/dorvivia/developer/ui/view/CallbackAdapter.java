/*
 * Lets one object serve as two kinds of callback, passing each result, along with the stored
 * ActivityCallback, to static helpers. For activity results, kind 0 uses one helper and every
 * other kind uses the other, while onSuccess ignores kind.
 */
package com.dorvivia.developer.ui.view;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

public final class CallbackAdapter implements ActivityResultCallback, OnSuccessListener {
    public final int kind;
    public final ActivityCallback callback;

    public CallbackAdapter(int kind, ActivityCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResultCallerKt.a(callback, obj);
                return;
            default:
                ActivityResultCallerKt.b(callback, obj);
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // This is called when a Google Play services Task succeeds; the result object is passed
        // along with the callback.
        AndroidAppSetIdDataSource.a(callback, obj);
    }
}
