/*
 * Adapts the l.b callback to one of two listener types, picked by kind. Kind 0 casts listener to
 * c3 and ad to w3. Any other kind casts them to l3 and v5. The stored float and the callback's
 * arguments are passed through, and a listener of the wrong type throws ClassCastException only
 * when a fires.
 */
package com.dorvivia.developer.ui.view;

public final class MyTargetCallbackAdapter implements com.my.target.l.b {
    public final com.my.target.t ad;
    public final int kind;
    public final Object listener;
    public final float value;

    public MyTargetCallbackAdapter(Object listener, com.my.target.t ad, float f, int i) {
        this.kind = i;
        this.listener = listener;
        this.ad = ad;
        this.value = f;
    }

    @Override
    public final void a(com.my.target.t t, com.my.target.m result) {
        switch (this.kind) {
            case 0:
                ((com.my.target.c3) this.listener).a((com.my.target.w3) this.ad, this.value, (com.my.target.h3) t, result);
                return;
            default:
                ((com.my.target.l3) this.listener).a((com.my.target.v5) this.ad, this.value, (com.my.target.p3) t, result);
                return;
        }
    }
}
