/*
 * Feeds a ByteBuffer (type 0) or a ParcelFileDescriptor (any other type) to one shared
 * StreamDecoder. Both paths wrap the source in a ResourceReader built from the decoder's parsers
 * and pool, then decode with StreamDecoder.DEFAULT_OPTIONS. handles always accepts buffers; file
 * descriptors are refused only in the case below.
 */
package com.dorvivia.developer.ui.view;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ResourceDecoderAdapter2 implements ResourceDecoder {
    public final StreamDecoder decoder;
    public final int type;

    public ResourceDecoderAdapter2(StreamDecoder streamDecoder, int i) {
        this.type = i;
        this.decoder = streamDecoder;
    }

    @Override
    public final boolean handles(Object obj, EncodeOptions options) {
        boolean z = true;
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                this.decoder.getClass();
                return true;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                String str = Build.MANUFACTURER;
                // Because && binds before ||, a descriptor is refused only when the manufacturer
                // equals one of the two listed names, case-insensitively, and the file is over
                // 536870912 bytes (512 MiB). For example, a 600 MiB file from such a device is
                // refused, while a 100 MiB one is accepted.
                if (!"".equalsIgnoreCase(str) && !"HONOR".equalsIgnoreCase(str) || parcelFileDescriptor.getStatSize() <= 536870912L) {
                    this.decoder.getClass();
                } else {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public final PoolableResource decode(Object obj, int i, int i2, EncodeOptions options) throws IOException {
        // The decode type must match the type used for handles, since obj is cast without a check
        // and a mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                StreamDecoder streamDecoder = this.decoder;
                return streamDecoder.decode(new ResourceReader(byteBuffer, streamDecoder.parsers, streamDecoder.pool, 8), i, i2, options, StreamDecoder.DEFAULT_OPTIONS);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                StreamDecoder streamDecoder2 = this.decoder;
                return streamDecoder2.decode(new ResourceReader(parcelFileDescriptor, streamDecoder2.parsers, streamDecoder2.pool), i, i2, options, StreamDecoder.DEFAULT_OPTIONS);
        }
    }
}
