/*
 * Interface of write operations on a WriteTarget. Its overloads write nothing, one to three ints,
 * one or two longs, a WriteEntry or a boolean. It also covers tag writing, buffer flushing, reset
 * and close.
 */
package com.dorvivia.developer.ui.view;

public interface Writer {
    void close(WriteTarget target);

    void flushBuffer(WriteTarget target);

    void write(WriteTarget target);

    void write(WriteTarget target, int first);

    void write(WriteTarget target, int first, int second);

    void write(WriteTarget target, int first, int second, int third);

    void write(WriteTarget target, long first);

    void write(WriteTarget target, long first, long second);

    void write(WriteTarget target, WriteEntry entry);

    void write(WriteTarget target, boolean flag);

    void writeTag(WriteTarget target);

    void writeTag(WriteTarget target, int tag);

    void reset(WriteTarget target);
}
