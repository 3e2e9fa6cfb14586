/*
 * Adapts a protobuf ByteString to ByteSequence by forwarding byteAt and size; an index outside 0
 * to size-1 makes ByteString throw.
 */
package com.dorvivia.developer.ui.view;

import com.google.protobuf.ByteString;

public final class ByteStringAccessor implements ByteSequence {
    final ByteString input;

    public ByteStringAccessor(ByteString input) {
        this.input = input;
    }

    @Override
    public byte byteAt(int index) {
        return input.byteAt(index);
    }

    @Override
    public int size() {
        return input.size();
    }
}
