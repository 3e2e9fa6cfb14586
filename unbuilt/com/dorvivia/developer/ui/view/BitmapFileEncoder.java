/*
 * Writes a bitmap resource to a file with Bitmap.compress, using the format and quality from the
 * encode options. When no format is set, bitmaps with alpha are written as PNG and the rest as
 * JPEG. If an encryption key was given, the file stream is wrapped in a PooledBufferedOutputStream
 * built with that key. Returns true only when compress and close finish without an IOException.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapFileEncoder implements BitmapResourceEncoder {
    /**
     * Quality defaults to 90 when the options do not set it, so the Integer unboxing below has a
     * value.
     */
    public static final Option COMPRESSION_QUALITY = Option.of(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
    public static final Option COMPRESSION_FORMAT = new Option("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", null,
            Option.DEFAULT);
    public final EncryptionKey cipher;

    public BitmapFileEncoder(EncryptionKey encryptionKey) {
        this.cipher = encryptionKey;
    }

    @Override
    public final boolean encode(Object resource, File file, EncodeOptions encodingOptions) {
        Bitmap bitmap = (Bitmap) ((PoolableResource) resource).get();
        Bitmap.CompressFormat format = (Bitmap.CompressFormat) encodingOptions.get(COMPRESSION_FORMAT);
        if (format == null) {
            // For example, a bitmap with transparency and no format option is saved as PNG, an
            // opaque one as JPEG.
            format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        }
        bitmap.getWidth();
        bitmap.getHeight();
        int ticks = TimeSource.ticks;
        SystemClock.elapsedRealtimeNanos();
        int intValue = (Integer) encodingOptions.get(COMPRESSION_QUALITY);
        boolean success;
        OutputStream outputStream = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            outputStream = fileOutputStream;
            EncryptionKey encryptionKey = this.cipher;
            if (encryptionKey != null) {
                // Compressed bytes then pass through the pooled buffered stream before reaching
                // the file.
                outputStream = new PooledBufferedOutputStream(fileOutputStream, encryptionKey);
            }
            bitmap.compress(format, intValue, outputStream);
            // Closing inside the try lets an error while flushing buffered bytes set the result to
            // false; the finally block closes the stream when compress throws first.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            success = false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (Log.isLoggable("BitmapEncoder", 2)) {
            Objects.toString(format);
            BitmapUtils.describe(bitmap);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(encodingOptions.get(COMPRESSION_FORMAT));
            bitmap.hasAlpha();
        }
        return success;
    }

    @Override
    public final int getEncodeType(EncodeOptions derivedData) {
        return 2;
    }
}
