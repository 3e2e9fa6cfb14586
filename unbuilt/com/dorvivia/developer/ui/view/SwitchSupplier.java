/*
 * Supplies a value by calling one of eight static ue methods on the stored source, chosen by the
 * action fixed at construction. Codes 0 to 6 select g, c, e, h, b, a and f in that order; any
 * other code, such as 7 or -1, selects d.
 */
package com.dorvivia.developer.ui.view;

import com.inmobi.media.ue;
import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
    public final int action;
    public final ue source;

     public SwitchSupplier(ue source, int i) {
        this.action = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return ue.g(this.source);
            case 1:
                return ue.c(this.source);
            case 2:
                return ue.e(this.source);
            case 3:
                return ue.h(this.source);
            case 4:
                return ue.b(this.source);
            case 5:
                return ue.a(this.source);
            case 6:
                return ue.f(this.source);
            default:
                return ue.d(this.source);
        }
    }
}
