/*
 * ImageResourceDecoder built on Android's ImageDecoder that accepts one of two input types, chosen
 * by kind. Kind 0 takes a ByteBuffer. Any other kind takes an InputStream that is first passed
 * through StreamBuffers.readFully. Both paths build an ImageDecoder.Source and give it, with the
 * size and options, to the ImageSourceDecoder.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderWrapper implements ImageResourceDecoder {
    public final ImageSourceDecoder decoder;
    public final int kind;

    public ImageDecoderWrapper(int i) {
        this.kind = i;
        // Both branches create the same decoder type; kind only matters in handles and decode.
        switch (i) {
            case 1:
                this.decoder = new ImageSourceDecoder();
                return;
            default:
                this.decoder = new ImageSourceDecoder();
                return;
        }
    }

    @Override
    public final boolean handles(Object data, DecodeOptions options) {
        // Accepts every input after the cast, so an input of the wrong type throws
        // ClassCastException instead of returning false.
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) data;
                return true;
            default:
                InputStream inputStream = (InputStream) data;
                return true;
        }
    }

    @Override
    public final PoolableResource decode(Object data, int width, int height, DecodeOptions options) throws IOException {
        switch (this.kind) {
            case 0:
                ImageDecoder.Source bufferSource = ImageDecoder.createSource((ByteBuffer) data);
                return this.decoder.decode(bufferSource, width, height, options);
            default:
                ImageDecoder.Source streamSource = ImageDecoder.createSource(StreamBuffers.readFully((InputStream) data));
                return this.decoder.decode(streamSource, width, height, options);
        }
    }
}
