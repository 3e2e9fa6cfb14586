/*
 * Image header reader that never identifies image types, answering UNKNOWN for streams and
 * buffers, and reads orientation from EXIF through ExifInterface. A missing tag yields 1; buffers
 * are wrapped in a ByteBufferInputStream and take the stream path.
 */
package com.dorvivia.developer.ui.view;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageHeaderReader {
    @Override
    public final ImageHeaderParser.ImageType getImageType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream inputStream, BytePool pool) throws IOException {
        int attributeInt = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        // ExifInterface uses 0 for an undefined orientation; it is reported as -1, the unknown
        // value.
        if (attributeInt == 0) {
            return -1;
        }
        return attributeInt;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, BytePool pool) throws IOException {
        AtomicReference bufferRef = ByteBufferStreams.BUFFER_REF;
        return getOrientation(new ByteBufferInputStream(byteBuffer), pool);
    }
}
