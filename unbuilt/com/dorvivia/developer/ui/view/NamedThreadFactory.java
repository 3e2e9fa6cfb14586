/*
 * ThreadFactory that hands each runnable and the fixed threadName to Util.e when kind is 0, or to
 * Util.d otherwise. It returns whatever thread that helper creates.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String threadName;

    public NamedThreadFactory(String str, int i) {
        this.kind = i;
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return Util.e(runnable, this.threadName);
            default:
                return Util.d(runnable, this.threadName);
        }
    }
}
