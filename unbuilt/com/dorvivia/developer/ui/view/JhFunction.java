/*
 * Wraps a target as a one-argument function. The construction-time type picks which overload
 * receives the argument, cast to one of two types; an argument of any other type throws
 * ClassCastException.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.functions.Function1;

public final class JhFunction implements Function1 {
    public final com.inmobi.media.jh target;
    public final int type;

    public JhFunction(com.inmobi.media.jh target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object action) {
        switch (this.type) {
            case 0:
                return com.inmobi.media.jh.a(this.target, (com.inmobi.media.Wg) action);
            default:
                return com.inmobi.media.jh.a(this.target, (com.inmobi.media.eh) action);
        }
    }
}
