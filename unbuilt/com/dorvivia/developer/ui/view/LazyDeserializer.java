/*
 * Defers decoding one value: invoking it decodes through the stored decoder and deserializer. Mode
 * 0 first asks the decoder's getValueIndex and returns null when it reports false, while any other
 * mode decodes unconditionally.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyDeserializer extends Lambda implements Function0 {
    public final Decoder decoder;
    public final int mode;
    public final ValueSerializer deserializer;
    public final Object defaultValue;

    /**
     * i becomes the mode; defaultValue is stored alongside the decoder and deserializer.
     */
    public LazyDeserializer(Decoder decoder, ValueSerializer deserializer, Object defaultValue, int i) {
        super(0);
        this.mode = i;
        this.decoder = decoder;
        this.deserializer = deserializer;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Decoder decoder = this.decoder;
        ValueSerializer deserializer = this.deserializer;
        switch (i) {
            case 0:
                if (decoder.getValueIndex()) {
                    // checkNotNullParameter throws if deserializer is null, before any decoding is
                    // attempted.
                    Intrinsics.checkNotNullParameter(deserializer, "deserializer");
                    return DecoderDefaults.decodeSerializableValue(decoder, deserializer);
                }
                return null;

            default:
                Intrinsics.checkNotNullParameter(deserializer, "deserializer");
                return DecoderDefaults.decodeSerializableValue(decoder, deserializer);
        }
    }
}
