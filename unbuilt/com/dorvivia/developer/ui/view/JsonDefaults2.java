/*
 * A shared function instance that sets c and a to true and b to false on the object it receives,
 * then returns Unit.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JsonDefaults2 extends rF implements Function1 {

    public static final JsonDefaults2 INSTANCE = new JsonDefaults2();

    public JsonDefaults2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((vD) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(vD $this$Json) {
        eC.k($this$Json, "$this$Json");
        $this$Json.c = true;
        $this$Json.a = true;
        $this$Json.b = false;
    }
}
