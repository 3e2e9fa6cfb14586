package com.dorvivia.developer.ui.view;

/**
 * Holds a byte array as a pooled resource; there is nothing to give back on recycle.
 */
public final class BytesResource implements PoolableResource {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public Class getType() {
        return byte[].class;
    }

    @Override
    public Object get() {
        return this.bytes;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public void recycle() {
    }
}
