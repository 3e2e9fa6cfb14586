/*
 * Singleton Function1 that turns optionA and optionC on and optionB off on whichever JsonBuilder
 * it is given.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JsonConfigurer2 extends lambdaBase implements Function1 {
    public static final JsonConfigurer2 INSTANCE = new JsonConfigurer2();

    public JsonConfigurer2() {
        super(1);
    }

    /**
     * Generic entry point: it casts the argument to JsonBuilder, applies the settings and returns
     * Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((JsonBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "");
        jsonBuilder.optionC = true;
        jsonBuilder.optionA = true;
        jsonBuilder.optionB = false;
    }
}
