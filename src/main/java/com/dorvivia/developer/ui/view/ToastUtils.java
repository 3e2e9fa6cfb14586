package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    public static void show(Context context, int resId) {
        // Short duration. Must be called on a thread with a looper, normally the main thread.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
