/*
 * Kotlin Function1 that picks a static call by kind. Kind 0 treats source as controller.v and the
 * argument as C8. Kind 1 uses va with Ne. Any other kind passes source as an int[] with an I2
 * argument, and a mismatched type fails the cast.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.functions.Function1;

public final class SourceProcessor implements Function1 {
    public final int kind;
    public final Object source;

    public SourceProcessor(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                return com.ironsource.sdk.controller.v.c((com.ironsource.sdk.controller.v) source, (com.ironsource.C8) param);
            case 1:
                return com.inmobi.media.va.a((com.inmobi.media.va) source, (com.inmobi.media.Ne) param);
            default:
                return com.inmobi.media.xc.a((int[]) source, (com.inmobi.media.I2) param);
        }
    }
}
