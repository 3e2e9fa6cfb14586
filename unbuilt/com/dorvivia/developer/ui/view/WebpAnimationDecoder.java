/*
 * Image decoder that accepts only animated WebP, read from a ByteBuffer when type is 0 or from an
 * InputStream otherwise. handles checks the header using the parser list in decoderPool.source,
 * plus the buffer pool in decoderPool.delegate when reading a stream. decode builds an
 * ImageDecoder source and passes it, with the requested size, to the shared animated WebP decoding
 * routine.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class WebpAnimationDecoder implements ImageResourceDecoder {

    public final AdCallbackRunnable decoderPool;
    public final int type;

    public WebpAnimationDecoder(AdCallbackRunnable decoderPool, int type) {
        this.type=type;
        this.decoderPool = decoderPool;
    }

    @Override
    public final boolean handles(Object obj, EncodeOptions encodeOptions) throws IOException {

        if(this.type ==0){
            ByteBuffer buffer = (ByteBuffer) obj;

            return ImageHeaderUtils.getTypeFromBuffer((ArrayList) this.decoderPool.source, buffer) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }else {
            InputStream inputStream = (InputStream) obj;
            AdCallbackRunnable delegate= this.decoderPool;
            // Any other detected type, including a still WebP, returns false.
            return ImageHeaderUtils.getTypeFromStream((ArrayList) delegate.source, inputStream, (BufferPool) delegate.delegate) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

    }

    @Override
    public final PoolableResource decode(Object obj, int width, int height, EncodeOptions options) throws IOException {

        if(this.type ==0){
            return AdCallbackRunnable.decodeAnimatedWebp(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
        }else {
            InputStream inputStream = (InputStream) obj;
            // The stream is first turned into a ByteBuffer by ByteBufferUtils.fromStream, so both
            // branches decode from a buffer source.
            return AdCallbackRunnable.decodeAnimatedWebp(ImageDecoder.createSource(ByteBufferUtils.fromStream(inputStream)), width, height, options);
        }
    }
}
