/*
 * Decoder over a single primitive value. It registers the tag "primitive", hands back the same
 * PrimitiveValue decoder both for that tag and as the current decoder, and always reports element
 * index 0.
 */
package com.dorvivia.developer.ui.view;

public final class PrimitiveDecoder extends TreeDecoder {

    public final PrimitiveValue decoder;

    public PrimitiveDecoder(ViewTree json, PrimitiveValue decoder) {
        super(json);
        this.decoder = decoder;
        // Registers the one tag that getDecoderForTag accepts.
        tags.add("primitive");
    }

    @Override
    public final ID getDecoderForTag(String tag) {
        if (tag != "primitive") {
            throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
        }

        return decoder;
    }

    @Override
    public final ID getCurrentDecoder() {
        return decoder;
    }

    @Override
    public final int decodeElementIndex(s00 descriptor) {
        return 0;
    }
}
