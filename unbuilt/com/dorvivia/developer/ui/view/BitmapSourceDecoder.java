/*
 * Decodes a Bitmap from one of two inputs chosen by mode. BYTE_ARRAY (mode 0) decodes a whole byte
 * array, while FILE_PATH, or any other mode, decodes the file at a path string, both with the
 * given options.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.Serializable;

public final class BitmapSourceDecoder extends Preconditions2 {
    public static final BitmapSourceDecoder BYTE_ARRAY = new BitmapSourceDecoder(0);
    public static final BitmapSourceDecoder FILE_PATH = new BitmapSourceDecoder(1);

    public final int mode;

    public BitmapSourceDecoder(int i) {
        this.mode = i;
    }

    @Override
    public final Bitmap decode(Serializable data, BitmapFactory.Options params) {
        switch (this.mode) {
            case 0:
                byte[] bArr = (byte[]) data;
                // Decodes the full array, from 0 to its length; BitmapFactory returns null when
                // the bytes are not an image.
                return BitmapFactory.decodeByteArray(bArr, 0, bArr.length, params);
            default:
                return BitmapFactory.decodeFile((String) data, params);
        }
    }
}
