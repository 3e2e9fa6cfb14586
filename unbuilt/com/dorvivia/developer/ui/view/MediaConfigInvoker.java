/*
 * Function0 that returns the result of one of five static Lc methods applied to the stored owner,
 * chosen by type: 0 c, 1 e, 2 b, 3 a, and any other value d.
 */
package com.dorvivia.developer.ui.view;

import com.inmobi.media.Lc;
import kotlin.jvm.functions.Function0;

public final class MediaConfigInvoker implements Function0 {
    public final int type;

    public final Lc owner;

    public MediaConfigInvoker(Lc lc, int i) {
        this.type = i;
        this.owner = lc;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Lc.c(this.owner);
            case 1:
                return Lc.e(this.owner);
            case 2:
                return Lc.b(this.owner);
            case 3:
                return Lc.a(this.owner);
            default:
                return Lc.d(this.owner);
        }
    }
}
