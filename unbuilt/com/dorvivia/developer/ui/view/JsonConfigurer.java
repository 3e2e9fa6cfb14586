/*
 * A shared one-argument lambda that sets three flags on a JsonBuilder (c and a to true, b to
 * false) and returns Unit.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JsonConfigurer extends Lambda implements Function1 {
    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    public JsonConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((JsonBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder Json) {
        // A null argument throws here, and the error reports this receiver name.
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.c = true;
        Json.a = true;
        Json.b = false;
    }
}
