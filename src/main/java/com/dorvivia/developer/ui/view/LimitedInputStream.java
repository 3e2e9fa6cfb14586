/*
 * Caps the bytes that can be read or skipped from a wrapped stream at 1048577, and keeps the
 * remaining budget in step with read, skip, available and mark/reset. mark takes a snapshot of the
 * budget and reset restores it, so rereading marked data does not use up the budget twice. Once
 * the budget reaches zero, both read methods report end of stream.
 */
package com.dorvivia.developer.ui.view;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {

    /**
     * -1 means no mark has been taken; reset refuses to run until mark has stored the budget here.
     */
    public long markedRemainingBytes;

    public long remainingBytes;

    public LimitedInputStream(InputStream stream) {
        super(stream);
        this.markedRemainingBytes = -1;
        this.remainingBytes = 1048577L;
    }

    @Override
    public final int available() throws IOException {
        // Never reports more than the remaining budget: with 5000 bytes available and 100
        // remaining, it returns 100.
        return (int) Math.min(this.in.available(), this.remainingBytes);
    }

    @Override
    public final synchronized void mark(int i) {
        this.in.mark(i);
        this.markedRemainingBytes = this.remainingBytes;
    }

    @Override
    public final int read() throws IOException {
        if (this.remainingBytes == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remainingBytes--;
        }
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (this.markedRemainingBytes == -1) {
            throw new IOException("Mark not set");
        }
        this.in.reset();
        this.remainingBytes = this.markedRemainingBytes;
    }

    @Override
    public final long skip(long j) throws IOException {
        long min = Math.min(j, this.remainingBytes);
        long skip = this.in.skip(min);
        this.remainingBytes -= skip;
        return skip;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        long j = this.remainingBytes;
        if (j == 0) {
            return -1;
        }
        // The request is cut down to the budget, so with 10 bytes left a 4096-byte read asks the
        // wrapped stream for at most 10.
        int read = this.in.read(bArr, i, (int) Math.min(i2, j));
        if (read != -1) {
            this.remainingBytes -= read;
        }
        return read;
    }
}
