/*
 * Multi-purpose holder whose kind decides how the untyped data field is read. Kind 4 reads it as a
 * char array filled by append and ensureCapacity; kind 7 reads an ArrayList using size as a
 * cursor; kind 5 holds an Object array sized by the pool constructor. processMessage starts an
 * asynchronous send unrelated to the buffer.
 */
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

public final class FlexibleBuffer {

    public final int kind;

    public Object data;

    public int size;

    public FlexibleBuffer(int maxPoolSize) {
        this.kind = 5;
        // Zero or negative sizes throw IllegalArgumentException before anything is allocated.
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.data = new Object[maxPoolSize];
    }

    public void append(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int length = text.length();
        // Empty text leaves both array and size untouched.
        if (length == 0) {
            return;
        }
        int required = this.size + length;
        char[] chars = (char[]) this.data;
        // Grows even when the text would exactly fill the array; the new length is the larger of
        // required and twice size. Example: size 10, adding 3 chars to a 12-char array gives
        // required 13, so the new length is 20.
        if (chars.length <= required) {
            char[] copyOf = Arrays.copyOf(chars, required < this.size * 2 ? this.size * 2 : required);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
        text.getChars(0, text.length(), (char[]) this.data, this.size);
        this.size += length;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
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
        // The sender runs on RequestMode.background, and FcmResultObserver receives the result on
        // the Android main thread.
        Observable.create(new FcmMessageSender(contextWrapper, fcmMessageBean)).subscribeOn(RequestMode.background).observeOn(AndroidSchedulers.mainThread()).subscribe(new FcmResultObserver(this, fcmMessageBean, contextWrapper));
    }

    public void ensureCapacity(int offset, int extra) {
        int required = extra + offset;
        char[] chars = (char[]) this.data;
        if (chars.length <= required) {
            // Example: offset 6, extra 2, array length 8 gives required 8, so the array grows to
            // max(8, 12) = 12.
            int doubled = offset * 2;
            char[] copyOf = Arrays.copyOf(chars, required < doubled ? doubled : required);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
    }

    public boolean hasNext() {
        return this.size < ((ArrayList) this.data).size();
    }

    public FlexibleBuffer(int kind, byte marker) {
        this.kind = kind;
    }
}
