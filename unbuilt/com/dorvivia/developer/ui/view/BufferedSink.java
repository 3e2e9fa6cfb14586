/*
 * Declares a byte sink that is also an NIO writable channel and exposes its buffer. Most write
 * methods return the sink so that writes can be chained.
 */
package com.dorvivia.developer.ui.view;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    long writeAll(ByteSource2 writeSource) ;

    Buffer getBuffer();

    BufferedSink writeByteString(ByteString byteString) ;

    BufferedSink write(byte[] byteArray) ;

    BufferedSink write(byte[] byteArray, int i, int i1) ;

    BufferedSink writeByte(int b) ;

    BufferedSink writeDecimalLong(long l) ;

    BufferedSink writeIntLe(int i) ;

    BufferedSink writeLongLe(long l) ;

    BufferedSink writeUtf8(String string);
}
