/*
 * Shared one-argument lambda that configures JSON parsing. It ignores unknown keys, keeps strict
 * parsing and leaves default values out of the output. The untyped invoke casts its argument to
 * JsonConfig and returns Unit.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class JsonSettings extends Lambda implements Function1 {
    public static final JsonSettings INSTANCE = new JsonSettings();

    public JsonSettings() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((JsonConfig) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonConfig json) {
        json.ignoreUnknownKeys = true;
        json.isLenient = false;
        json.encodeDefaults = false;
    }
}
