/*
 * Defers one int-argument call on a target object, and taskId selects which call. Values 0 through
 * 8 each pick a specific font, ad or tracker SDK method. Every other value, including negatives,
 * falls to the default branch. The target must be an instance of the type the chosen branch casts
 * to, or run throws ClassCastException.
 */
package com.dorvivia.developer.ui.view;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

public final class DispatchRunnable5 implements Runnable {
    public final int argument;
    public final int taskId;
    public final Object target;

    /**
     * Arguments arrive as target, argument, taskId, an order that differs from the field
     * declarations.
     */
    public DispatchRunnable5(Object obj, int i, int i2) {
        this.taskId = i2;
        this.target = obj;
        this.argument = i;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                MaxAdPlacer.a((MaxAdPlacer) this.target, this.argument);
                return;
            case 1:
                // Case 1 is the only branch aimed at an AndroidX class,
                // ResourcesCompat.FontCallback.
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, this.argument);
                return;
            case 2:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.target, this.argument);
                return;
            case 3:
                com.inmobi.media.e2.a((com.inmobi.media.e2) this.target, this.argument);
                return;
            case 4:
                ((com.my.target.e5) this.target).b(this.argument);
                return;
            case 5:
                com.applovin.impl.sdk.i.b((com.applovin.impl.sdk.i.a_2) this.target, this.argument);
                return;
            case 6:
                com.my.tracker.obfuscated.i2.d((com.my.tracker.obfuscated.i2) this.target, this.argument);
                return;
            case 7:
                com.applovin.impl.n2.b((com.applovin.impl.n2) this.target, this.argument);
                return;
            case 8:
                com.inmobi.media.va.a((com.inmobi.media.va) this.target, this.argument);
                return;
            default:
                com.my.target.y4.a_2.a((com.my.target.y4.a_2) this.target, this.argument);
                return;
        }
    }
}
