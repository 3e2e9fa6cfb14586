package com.dorvivia.developer.ui.view;

import android.content.ContextWrapper;
import android.graphics.Bitmap;

import com.dorvivia.developer.caller.friend.bean.FcmMessageBean;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * One class holding several unrelated roles chosen by kind. data and size mean different things
 * for each kind.
 */
public final class FlexibleBuffer implements ValueTransformer {

    public final int kind;

    public Object data;

    public int size;

    /**
     * Transcoder role: compresses as JPEG at quality 100.
     */
    public FlexibleBuffer() {
        this.kind = 1;
        this.data = Bitmap.CompressFormat.JPEG;
        this.size = 100;
    }

    public FlexibleBuffer(SourceHandle source, int value) {
        this.kind = 2;
        this.data = source;
        this.size = value;
    }

    /**
     * Pool role: data becomes an array of maxPoolSize slots. Zero or a negative size is rejected.
     */
    public FlexibleBuffer(int maxPoolSize) {
        this.kind = 5;
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.data = new Object[maxPoolSize];
    }

    /**
     * Appends to the char array. When it grows, the new length is the larger of double the used
     * size or the size needed, for example 10 used plus 15 new gives 25.
     */
    public void append(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int length = text.length();
        if (length == 0) {
            return;
        }
        int required = this.size + length;
        char[] chars = (char[]) this.data;
        // Grows even when the text would exactly fill the array, so at least one char stays free.
        if (chars.length <= required) {
            char[] copyOf = Arrays.copyOf(chars, required < this.size * 2 ? this.size * 2 : required);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
        text.getChars(0, text.length(), (char[]) this.data, this.size);
        this.size += length;
    }

    /**
     * Returns the array to the shared pool only if the pooled total stays below the cap; otherwise
     * it is dropped for GC.
     */
    public void release() {
        CharBufferPool pool = CharBufferPool.INSTANCE;
        char[] array = (char[]) this.data;
        Intrinsics.checkNotNullParameter(array, "array");
        synchronized (pool) {
            int total = CharBufferPool.charsTotal;
            if (array.length + total < CharBufferPool.maxCharsTotal) {
                CharBufferPool.charsTotal = total + array.length;
                CharBufferPool.buffers.addLast(array);
            }
        }
    }

    public synchronized void putPattern(String key, Pattern pattern) {
        ((PatternMap) this.data).put(key, pattern);
    }

    @Override
    public PoolableResource transcode(PoolableResource poolableResource, TranscodeOptions options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) poolableResource.get()).compress((Bitmap.CompressFormat) this.data, this.size, byteArrayOutputStream);
        poolableResource.recycle();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                // Only kind 4 prints the buffer contents, up to size.
                return new String((char[]) this.data, 0, this.size);
            default:
                return super.toString();
        }
    }

    public FlexibleBuffer(ArrayList arrayList) {
        this.kind = 7;
        this.data = arrayList;
    }

    public void processMessage(ContextWrapper contextWrapper, FcmMessageBean fcmMessageBean) {
        Observable.create(new FcmMessageSender(contextWrapper, fcmMessageBean)).subscribeOn(RequestMode.background).observeOn(AndroidSchedulers.mainThread()).subscribe(new FcmResultObserver(this, fcmMessageBean, contextWrapper));
    }

    /**
     * Same growth rule as append, but it doubles the given offset instead of size.
     */
    public void ensureCapacity(int offset, int extra) {
        int required = extra + offset;
        char[] chars = (char[]) this.data;
        if (chars.length <= required) {
            int doubled = offset * 2;
            char[] copyOf = Arrays.copyOf(chars, required < doubled ? doubled : required);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
    }

    /**
     * Iterator role: size is the read position within the list.
     */
    public boolean hasNext() {
        return this.size < ((ArrayList) this.data).size();
    }

    public FlexibleBuffer(int kind, byte marker) {
        this.kind = kind;
    }
}
