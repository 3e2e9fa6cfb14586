/*
 * Serializer for kotlin.Unit that hands the descriptor, encoding and decoding to a UnitDelegate
 * and returns Unit.INSTANCE after decoding. A shared instance is kept for reuse.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;

public final class UnitSerializer implements ValueSerializer {
    public static final UnitSerializer instance = new UnitSerializer();

    public final UnitDelegate delegate = new UnitDelegate();

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        delegate.deserialize(valueDecoder);
        return Unit.INSTANCE;
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }
    @Override
    public final void serialize(ValueWriter2 valueWriter, Object obj) {
        // The value must be Unit, or this cast throws.
        Unit unit = (Unit) obj;
        delegate.serialize(valueWriter, unit);
    }
}
