package com.dorvivia.developer.ui.view;

public final class JsonConfigurer extends Lambda implements OneArgFunction {
    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    public JsonConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((JsonBuilder) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(JsonBuilder Json) {
        Intrinsics.k(Json, "$this$Json");
        // These flags are set on every builder this configurer is applied to.
        Json.c = true;
        Json.a = true;
        Json.b = false;
    }
}
