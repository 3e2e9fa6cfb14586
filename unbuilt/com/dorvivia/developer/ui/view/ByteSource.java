/*
 * Read side of a byte stream that is also a ReadableByteChannel and a ByteSource2, with its
 * DataBuffer reachable through getBuffer. Callers can check what is available with request or
 * exhausted, or demand bytes with require, before reading values, strings or arrays.
 */
package com.dorvivia.developer.ui.view;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource extends ByteSource2, ReadableByteChannel {
    DataBuffer getBuffer();

    boolean rangeEquals(long offset, ImmutableBytes bytes);

    boolean exhausted();

    InputStream inputStream();

    ImmutableBytes readByteString();

    /**
     * Fixed-size reads, require and skip declare EOFException for when too few bytes remain.
     */
    byte readByte() throws EOFException;

    int readIntLe() throws EOFException;

    long readLongLe() throws EOFException;

    long readAllTo(DataBuffer sink);

    ImmutableBytes readByteString(long byteCount) throws EOFException;

    byte[] readByteArray();

    String readString(Charset charset);

    String readUtf8(long byteCount) throws EOFException;

    int select(SelectOptions options);

    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    void skip(long byteCount) throws EOFException;
}
