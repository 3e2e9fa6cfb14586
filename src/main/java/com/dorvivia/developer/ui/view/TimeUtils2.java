/*
 * Reports the time the calling thread has spent running, in milliseconds, from SystemClock.
 */
package com.dorvivia.developer.ui.view;

import android.os.SystemClock;

import com.google.android.gms.common.util.Clock;

public abstract class TimeUtils2 {
    public static long threadTimeMillis(Clock clock) {
        return SystemClock.currentThreadTimeMillis();
    }
}
