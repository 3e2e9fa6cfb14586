/*
 * Wraps one gj object in a no-argument function whose invoke returns the result of one of nineteen
 * static gj methods, chosen by kind.
 */
package com.dorvivia.developer.ui.view;

import com.inmobi.media.gj;
import kotlin.jvm.functions.Function0;

public final class GjSupplier implements Function0 {
    public final int kind;
    public final gj target;

    public GjSupplier(gj gjVar, int i) {
        this.kind = i;
        this.target = gjVar;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 17 each map to one method, and any other kind, negatives included, goes to
        // gj.k. The order is not alphabetical: 2 to 9 call l to s, and 10 to 17 call c to j.
        switch (this.kind) {
            case 0:
                return gj.a(this.target);
            case 1:
                return gj.b(this.target);
            case 2:
                return gj.l(this.target);
            case 3:
                return gj.m(this.target);
            case 4:
                return gj.n(this.target);
            case 5:
                return gj.o(this.target);
            case 6:
                return gj.p(this.target);
            case 7:
                return gj.q(this.target);
            case 8:
                return gj.r(this.target);
            case 9:
                return gj.s(this.target);
            case 10:
                return gj.c(this.target);
            case 11:
                return gj.d(this.target);
            case 12:
                return gj.e(this.target);
            case 13:
                return gj.f(this.target);
            case 14:
                return gj.g(this.target);
            case 15:
                return gj.h(this.target);
            case 16:
                return gj.i(this.target);
            case 17:
                return gj.j(this.target);
            default:
                return gj.k(this.target);
        }
    }
}
