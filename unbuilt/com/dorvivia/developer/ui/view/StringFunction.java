/*
 * A string Function chosen by kind: 0 calls an external helper, 1 upper-cases, any other
 * lower-cases; andThen and compose use the interface defaults.
 */
package com.dorvivia.developer.ui.view;

import java.util.function.Function;

public final class StringFunction implements Function {

    public final int kind;

    public StringFunction(int i) {
        this.kind = i;
    }

    public final Function andThen(Function function) {
        int kind = this.kind;
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        String str = (String) obj;
        switch (kind) {
            case 0:
                return com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.b(str);
            case 1:
                // Without a Locale argument the default locale applies, so case mapping can differ
                // between devices.
                return str.toUpperCase();
            default:
                return str.toLowerCase();
        }
    }

    public final Function compose(Function function) {
        int kind = this.kind;
        return Function.super.compose(function);
    }
}
