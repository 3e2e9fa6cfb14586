/*
 * Shared stateless lambda that configures a JsonBuilder by turning ignoreUnknownKeys and
 * encodeDefaults on and explicitNulls off.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JsonSettingsConfigurer extends Lambda implements Function1 {

    public static final JsonSettingsConfigurer INSTANCE = new JsonSettingsConfigurer();

    public JsonSettingsConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts its argument to JsonBuilder, so any other type throws
        // ClassCastException; it returns Unit.
        invoke((JsonBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.ignoreUnknownKeys = true;
        jsonBuilder.encodeDefaults = true;
        jsonBuilder.explicitNulls = false;
    }
}
