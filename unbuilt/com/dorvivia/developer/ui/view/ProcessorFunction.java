/*
 * Kotlin Function1 that forwards the stored l1 source and the argument to one static method picked
 * by kind: h1.a for 0, j1.a for 1, l1.a otherwise. Kinds 0 and 1 expect a W argument and the rest
 * an a6.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.functions.Function1;

public final class ProcessorFunction implements Function1 {
    public final int kind;
    public final com.inmobi.media.l1 source;

    public ProcessorFunction(com.inmobi.media.l1 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return com.inmobi.media.h1.a(this.source, (com.inmobi.media.W) obj);
            case 1:
                return com.inmobi.media.j1.a(this.source, (com.inmobi.media.W) obj);
            default:
                return com.inmobi.media.l1.a(this.source, (com.inmobi.media.a6) obj);
        }
    }
}
