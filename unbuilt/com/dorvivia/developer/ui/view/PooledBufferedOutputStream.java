/*
 * Buffers writes to a file stream in a 65536-byte array borrowed from a BufferPool. Bytes collect
 * in buffer up to count and are written out whenever the array fills, on flush, or on close. close
 * flushes, closes the file, returns the array to the pool and nulls it, so writes must not follow
 * close.
 */
package com.dorvivia.developer.ui.view;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public byte[] buffer;
    public int count;
    public final FileOutputStream out;
    public final BufferPool pool;

    public PooledBufferedOutputStream(FileOutputStream fileOutputStream, BufferPool bufferPool) {
        this.out = fileOutputStream;
        this.pool = bufferPool;
        // The pool supplies an array of at least 65536 bytes; every fill check uses buffer.length
        // rather than that constant.
        this.buffer = (byte[]) bufferPool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            flush();
        } finally {
            outputStream.close();
        }
        byte[] buffer = this.buffer;
        if (buffer != null) {
            pool.put(buffer);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int i = this.count;
        OutputStream outputStream = this.out;
        if (i > 0) {
            outputStream.write(this.buffer, 0, i);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        byte[] bytes = this.buffer;
        int i2 = this.count;
        int i3 = i2 + 1;
        this.count = i3;
        bytes[i2] = (byte) i;
        // A full buffer is written out at once, so count stays below the array length between
        // calls.
        if (i3 == bytes.length && i3 > 0) {
            this.out.write(bytes, 0, i3);
            this.count = 0;
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public final void write(byte[] bytes, int i, int i2) throws IOException {
        int i3 = 0;
        // do-while runs one pass even for zero-length input, copying nothing.
        do {
            int i4 = i2 - i3;
            int i5 = i + i3;
            int i6 = this.count;
            OutputStream outputStream = this.out;
            // With an empty buffer and at least a buffer's worth of bytes left, they go straight
            // to the file: 100000 bytes into a 65536 buffer skip copying.
            if (i6 == 0 && i4 >= this.buffer.length) {
                outputStream.write(bytes, i5, i4);
                return;
            }
            // Copies only what fits: with count 65000 and 1000 bytes, 536 fill the buffer, it is
            // written out, then 464 are copied on the next pass.
            int chunk = Math.min(i4, this.buffer.length - i6);
            System.arraycopy(bytes, i5, this.buffer, this.count, chunk);
            int i7 = this.count + chunk;
            this.count = i7;
            i3 += chunk;
            byte[] buffer = this.buffer;
            if (i7 == buffer.length && i7 > 0) {
                outputStream.write(buffer, 0, i7);
                this.count = 0;
            }
        } while (i3 < i2);
    }
}
