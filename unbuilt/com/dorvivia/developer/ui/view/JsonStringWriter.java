/*
 * Serves two uses, chosen by constructor. Built with a FlexibleBuffer, it appends JSON text
 * (decimal numbers, raw text, single chars and quoted, escaped strings) and treats the buffer's
 * length as the write position. Built with no argument, it holds a main-looper Handler used by
 * recycleOrPost. Each method casts buffer to the type it needs, so calling a method meant for the
 * other use throws ClassCastException. enable and disable affect only recycleOrPost.
 */
package com.dorvivia.developer.ui.view;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

public class JsonStringWriter {
    public final Object buffer;
    public boolean enabled;

    public JsonStringWriter(FlexibleBuffer flexibleBuffer) {
        this.buffer = flexibleBuffer;
        this.enabled = true;
    }

    /**
     * enabled stays false here, so recycleOrPost recycles directly unless forced.
     */
    public JsonStringWriter() {
        HandlerCallback callback = new HandlerCallback(0);
        this.buffer = new Handler(Looper.getMainLooper(), callback);
    }

    public void close() {
    }

    public void disable() {
        this.enabled = false;
    }

    public void enable() {
        this.enabled = true;
    }

    public void flushBuffer() {
    }

    /**
     * Widening to long prints the same decimal text as the narrower value, e.g. -5 gives "-5".
     */
    public void writeByte(byte b) {
        ((FlexibleBuffer) this.buffer).append(String.valueOf((long) b));
    }

    public void writeChar(char c) {
        FlexibleBuffer buffer = (FlexibleBuffer) this.buffer;
        buffer.ensureCapacity(buffer.length, 1);
        ((char[]) buffer.storage)[buffer.length] = c;
        buffer.length++;
    }

    public void writeInt(int i) {
        ((FlexibleBuffer) this.buffer).append(String.valueOf((long) i));
    }

    public void writeLong(long j) {
        ((FlexibleBuffer) this.buffer).append(String.valueOf(j));
    }

    public void writeRaw(String str) {
        Intrinsics.checkNotNullParameter(str, "v");
        ((FlexibleBuffer) this.buffer).append(str);
    }

    public void writeShort(short s) {
        ((FlexibleBuffer) this.buffer).append(String.valueOf((long) s));
    }

    public void writeString(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        FlexibleBuffer buffer = (FlexibleBuffer) this.buffer;
        // Reserves room for the string plus both quotes, which covers the case where nothing needs
        // escaping.
        buffer.ensureCapacity(buffer.length, str.length() + 2);
        char[] chars = (char[]) buffer.storage;
        int start = buffer.length;
        int firstChar = start + 1;
        chars[start] = '\"';
        int end = str.length() + firstChar;
        str.getChars(0, str.length(), chars, firstChar);
        int pos = firstChar;
        while (pos < end) {
            char c = chars[pos];
            // Characters beyond the marker table, or with marker 0, need no escape, so the fast
            // path keeps scanning.
            if (c >= StringEscapes.escapeMarkers.length || StringEscapes.escapeMarkers[c] == 0) {
                pos++;
            } else {
                // 从第一个需要转义的字符起逐个写入
                for (int index = pos - firstChar; index < str.length(); index++) {
                    // Escapes can lengthen the output, so room is checked for each character, and
                    // storage is re-read from the buffer instead of using chars.
                    buffer.ensureCapacity(pos, 2);
                    char c2 = str.charAt(index);
                    if (c2 < StringEscapes.escapeMarkers.length) {
                        byte marker = StringEscapes.escapeMarkers[c2];
                        if (marker == 0) {
                            ((char[]) buffer.storage)[pos] = c2;
                            pos++;
                        } else {
                            // Marker 1 writes the table's full escape string; any other nonzero
                            // marker writes a backslash followed by the marker itself as a
                            // character.
                            if (marker == 1) {
                                String escaped = StringEscapes.escapeStrings[c2];
                                Intrinsics.checkNotNull(escaped);
                                buffer.ensureCapacity(pos, escaped.length());
                                char[] storage = (char[]) buffer.storage;
                                escaped.getChars(0, escaped.length(), storage, pos);
                                pos += escaped.length();
                                buffer.length = pos;
                            } else {
                                char[] storage = (char[]) buffer.storage;
                                storage[pos] = '\\';
                                storage[pos + 1] = (char) marker;
                                pos += 2;
                                buffer.length = pos;
                            }
                        }
                    } else {
                        ((char[]) buffer.storage)[pos] = c2;
                        pos++;
                    }
                }
                buffer.ensureCapacity(pos, 1);
                ((char[]) buffer.storage)[pos] = '\"';
                buffer.length = pos + 1;
                return;
            }
        }
        // Fast path: for example, "ab" written at length L puts quotes at L and L+3 and sets
        // length to L+4.
        chars[end] = '\"';
        buffer.length = end + 1;
    }

    public synchronized void recycleOrPost(PoolableResource recyclable, boolean z) {
        // enabled is set true during recycle, so a nested recycleOrPost on this writer (the
        // synchronized lock lets the same thread re-enter) posts to the handler instead of
        // recycling inline.
        if (!this.enabled && !z) {
            this.enabled = true;
            recyclable.recycle();
            this.enabled = false;
        } else {
            ((Handler) this.buffer).obtainMessage(1, recyclable).sendToTarget();
        }
    }
}
