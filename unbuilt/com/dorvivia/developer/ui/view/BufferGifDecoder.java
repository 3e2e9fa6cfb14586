/*
 * Decodes GIF data held in a ByteBuffer into an animated Glide GifDrawable. handles accepts a
 * buffer only when the animation-disable option is off and the configured header parsers report a
 * GIF. decode borrows a GifHeaderParser from a pool shared by all instances and points it at the
 * buffer. decodeFirstFrame then reads the header, builds a StandardGifDecoder and wraps its first
 * frame in a drawable, and decode returns the parser to the pool afterwards. A null result means
 * the header was unusable or no frame could be read.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BufferGifDecoder implements ResourceDecoder {
    public static final PreferenceHelper DECODER_FACTORY = new PreferenceHelper(12);
    /**
     * Static, so every decoder instance shares one parser pool, which is why decode locks on it.
     */
    public static final BackPressHandler PARSER_POOL = new BackPressHandler(5);
    public final Context context;
    public final ArrayList parsers;
    public final PreferenceHelper decoderFactory;
    public final AdCallbackRunnable bitmapProvider;
    public final BackPressHandler parserPool;

    public BufferGifDecoder(Context context, ArrayList parsers, BitmapPool bitmapPool, BufferPool arrayPool) {
        PreferenceHelper factory = DECODER_FACTORY;
        this.context = context.getApplicationContext();
        this.parsers = parsers;
        this.decoderFactory = factory;
        this.bitmapProvider = new AdCallbackRunnable(7, bitmapPool, arrayPool);
        this.parserPool = PARSER_POOL;
    }

    @Override
    public final boolean handles(Object source, EncodeOptions options) throws IOException {
        ByteBuffer buffer = (ByteBuffer) source;
        return !(Boolean) options.get(GifOptions.DISABLE_ANIMATION) && ImageTypeUtils.getType(this.parsers, buffer) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final PoolableResource decode(Object source, int width, int height, EncodeOptions options) {
        ByteBuffer buffer = (ByteBuffer) source;
        BackPressHandler pool = this.parserPool;
        GifHeaderParser parser;
        synchronized (pool) {
            // poll returns null when the pool is empty, and then a fresh parser is made.
            GifHeaderParser pooled = (GifHeaderParser) ((ArrayDeque) pool.payload).poll();
            parser = pooled == null ? new GifHeaderParser() : pooled;
            // Reset the parser and give it a read-only little-endian view of the data.
            parser.rawData = null;
            Arrays.fill(parser.block, (byte) 0);
            parser.header = new GifHeader();
            parser.blockSize = 0;
            ((Buffer) (parser.rawData = buffer.asReadOnlyBuffer())).position(0);
            parser.rawData.order(ByteOrder.LITTLE_ENDIAN);
        }

        try {
            return this.decodeFirstFrame(buffer, width, height, parser, options);
        } finally {
            // Released in finally so the parser goes back to the pool even when header parsing or
            // frame decoding throws.
            this.parserPool.release(parser);
        }
    }

    public final DrawableResource decodeFirstFrame(ByteBuffer buffer, int width, int height, GifHeaderParser parser, EncodeOptions options) {
        int precision = TimeSource.precision;
        SystemClock.elapsedRealtimeNanos();
        try {
            GifHeader header = parser.parseHeader2();
            // A header with no frames or a non-zero status yields null, meaning this decoder
            // produced nothing.
            if (header.frameCount <= 0 || header.status != 0) {
                return null;
            }

            Bitmap.Config config = options.get(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            // Integer division gives how many whole times each target side fits into the GIF. The
            // smaller factor is rounded down to a power of two, with a minimum of 1. Example: a
            // 400x300 GIF for a 100x100 target gives min(3, 4) = 3, highestOneBit(3) = 2, so
            // sampleSize is 2; a GIF smaller than the target gives 0 and thus 1.
            int ratio = Math.min(header.height / height, header.width / width);
            int sampleSize = Math.max(1, ratio == 0 ? 0 : Integer.highestOneBit(ratio));
            StandardGifDecoder decoder = new StandardGifDecoder(this.bitmapProvider, header, buffer, sampleSize);
            decoder.setDefaultBitmapConfig(config);
            // The frame pointer is moved one step, wrapping at frameCount, before getNextFrame is
            // called.
            decoder.framePointer = (decoder.framePointer + 1) % decoder.header.frameCount;
            Bitmap firstFrame = decoder.getNextFrame();
            if (firstFrame == null) {
                return null;
            }

            // The decoder and first frame go to a GifFrameLoader bound to the Glide instance for
            // this context, which is then wrapped in a GifState, a GifDrawable and a
            // DrawableResource.
            GifFrameLoader frameLoader = new GifFrameLoader(com.bumptech.glide.Glide.get(this.context), decoder, width, height, firstFrame);
            GifState state = new GifState(frameLoader);
            GifDrawable drawable = new GifDrawable(state);
            return new DrawableResource(drawable, 0);
        } finally {
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }
}
