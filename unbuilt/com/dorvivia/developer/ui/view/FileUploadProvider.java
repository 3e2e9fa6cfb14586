/*
 * Cronet upload body read from a FileChannel that ChannelSource opens lazily. getLength, read and
 * rewind all go through getChannel, so whichever of them runs first opens the channel. close
 * closes the channel only if it was ever opened.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class FileUploadProvider extends UploadDataProvider {
    private final Object lock = new Object();
    /**
     * Marked volatile so that a channel published inside the lock is seen fully built by threads
     * that read it without the lock.
     */
    private volatile FileChannel channel;
    private final ChannelSource source;

    public FileUploadProvider(ChannelSource channelSource) {
        this.source = channelSource;
    }

    // Opens the channel on first use, guarded by double-checked locking
    public final FileChannel getChannel() throws IOException {
        if (this.channel == null) {
            synchronized (this.lock) {
                if (this.channel == null) {
                    this.channel = this.source.open();
                }
            }
        }
        return this.channel;
    }

    @Override
    public final void close() throws IOException {
        FileChannel fileChannel = this.channel;
        if (fileChannel != null) {
            fileChannel.close();
        }
    }

    @Override
    public final long getLength() throws IOException {
        return getChannel().size();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }
        FileChannel channel = getChannel();
        int i = 0;
        // Reads until at least one byte arrives or the channel reports end of stream (-1). Success
        // is reported in either case, with false as the final-chunk flag.
        do {
            int read = channel.read(byteBuffer);
            if (read == -1) {
                break;
            }
            i += read;
        } while (i == 0);
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        getChannel().position(0L);
        uploadDataSink.onRewindSucceeded();
    }
}
