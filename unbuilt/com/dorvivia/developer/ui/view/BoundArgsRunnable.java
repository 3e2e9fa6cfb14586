/*
 * Binds a receiver and two arguments so that a call into an ad or tracking SDK can be posted as a
 * Runnable and run later. kind picks the call: 0 through 3 each pass the receiver and both
 * arguments to one fixed static helper, and any other value calls c on the receiver. run() casts
 * every stored object to the types its kind expects, so objects of any other type make it throw
 * ClassCastException.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.my.target.common.MyTargetConfig;
import com.my.tracker.MyTrackerConfig;

public final class BoundArgsRunnable implements Runnable {
    /**
     * Read only in run(). Values 0 to 3 select a specific call, and every other value, including
     * negatives, falls to the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public BoundArgsRunnable(Object receiver, Object firstArg, Object secondArg, int i) {
        this.kind = i;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.ironsource.x2.K((com.ironsource.x2) this.receiver, (View) this.firstArg, (FrameLayout.LayoutParams) this.secondArg);
                return;
            case 1:
                com.my.tracker.obfuscated.y0.a((com.my.tracker.obfuscated.y0) this.receiver, (String) this.firstArg, (MyTrackerConfig.OkHttpClientProvider) this.secondArg);
                return;
            case 2:
                com.inmobi.media.y3.a((com.inmobi.media.y3) this.receiver, (ViewGroup) this.firstArg, (com.inmobi.media.vo) this.secondArg);
                return;
            case 3:
                com.applovin.impl.z0.b((com.applovin.impl.z0) this.receiver, (com.applovin.impl.v0) this.firstArg, (Activity) this.secondArg);
                return;
            default:
                ((com.my.target.z1) this.receiver).c((MyTargetConfig) this.firstArg, (Context) this.secondArg);
                return;
        }
    }
}
