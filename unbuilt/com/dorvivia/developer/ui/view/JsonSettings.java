package com.dorvivia.developer.ui.view;

public final class JsonSettings extends BaseLambda implements OneArgFunction {
    public static final JsonSettings INSTANCE = new JsonSettings();

    public JsonSettings() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((JsonConfig) obj);
        return UnitValue.INSTANCE;
    }

    /**
     * Unknown keys are skipped, parsing is strict, and default values are left out of the output.
     */
    public final void invoke(JsonConfig json) {
        json.ignoreUnknownKeys = true;
        json.isLenient = false;
        json.encodeDefaults = false;
    }
}
