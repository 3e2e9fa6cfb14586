package com.dorvivia.developer.ui.view;

public final class JsonSettingsConfigurer extends Lambda implements OneArgFunction {

    public static final JsonSettingsConfigurer INSTANCE = new JsonSettingsConfigurer();

    public JsonSettingsConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((JsonBuilder) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        // Unknown keys are skipped, defaults are always written, and null fields are left out of
        // the output.
        jsonBuilder.ignoreUnknownKeys = true;
        jsonBuilder.encodeDefaults = true;
        jsonBuilder.explicitNulls = false;
    }
}
