/*
 * The kind given at construction selects the data type that loaders take and the loader that is
 * built. Kind 0 wraps a ByteBuffer, kind 1 builds a ResourceLoader, and any other kind wraps a
 * ParcelFileDescriptor.
 */
package com.dorvivia.developer.ui.view;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class LoaderFactory implements DataFetcherFactory {
    public final int kind;
    public LoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // Kind 1 has no data class, so callers must not ask it for one.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final Loader buildLoader(Object obj) {
        switch (kind) {
            case 0:
                return new ByteBufferFetcher((ByteBuffer) obj);
            case 1:
                return new ResourceLoader(obj);
            default:
                return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder((ParcelFileDescriptor) obj);
        }
    }
}
