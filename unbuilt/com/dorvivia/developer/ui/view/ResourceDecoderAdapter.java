/*
 * Image decoder adapter with three behaviours chosen by kind. Kind 0, which the Resources
 * constructor also sets, delegates to another ResourceDecoder and wraps a non-null result in a
 * ResourceWrapper with the Resources. Kind 1 accepts only android.resource URIs, loads a drawable
 * through ResourceLoader and converts it with MessageFormatter.wrapDrawable using the BitmapPool.
 * Any other kind accepts every InputStream and decodes it with Downsampler, after buffering the
 * stream and pairing it with a pooled StreamRewinder.
 */
package com.dorvivia.developer.ui.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class ResourceDecoderAdapter implements ResourceDecoder {

   public final int kind;
   /**
    * Per kind, delegate and extra are a ResourceDecoder and Resources (kind 0), a ResourceLoader
    * and BitmapPool (kind 1), or a Downsampler and ArrayPool (other kinds); a mismatched pair
    * fails with ClassCastException at the casts.
    */
   public final Object delegate;
   public final Object extra;

   public ResourceDecoderAdapter(int kind, Object delegate, Object extra) {
      this.kind = kind;
      this.delegate = delegate;
      this.extra = extra;
   }

   public ResourceDecoderAdapter(Resources resources, ResourceDecoder decoder) {
      this.kind = 0;
      this.extra = resources;
      this.delegate = decoder;
   }

   @Override
   public final boolean canHandle(Object data, Options options) throws IOException {
      switch (kind) {
         case 0:
            return ((ResourceDecoder)this.delegate).canHandle(data, options);
         case 1:
            Uri uri = (Uri)data;
            return "android.resource".equals(uri.getScheme());
         default:
            InputStream inputStream = (InputStream)data;
            ((Downsampler)this.delegate).getClass();
            return true;
      }
   }

   @Override
   public final PoolableResource decode(Object data, int width, int height, Options options) throws IOException {
      switch (kind) {
         case 0:
            PoolableResource poolableResource = ((ResourceDecoder)this.delegate).decode(data, width, height, options);
            if (poolableResource == null) {
               return null;
            }
            return new ResourceWrapper((Resources)this.extra, poolableResource);
         case 1:
            Uri uri = (Uri)data;
            ResourceLoader resourceLoader = (ResourceLoader)this.delegate;
            PoolableResource drawableResource = resourceLoader.loadDrawable(uri);
            if (drawableResource == null) {
               return null;
            }
            Drawable drawable = (Drawable)((DrawableResource)drawableResource).get();
            return MessageFormatter.wrapDrawable((BitmapPool)this.extra, drawable, width, height);
         default:
            InputStream inputStream = (InputStream)data;
            boolean ownsStream;
            RecyclableBufferedInputStream recyclableBufferedInputStream;
            // A stream that is already buffered is reused but not owned; any other stream is
            // wrapped, and only a wrapper created here is released in the finally block.
            if (inputStream instanceof RecyclableBufferedInputStream) {
               recyclableBufferedInputStream = (RecyclableBufferedInputStream)inputStream;
               ownsStream = false;
            } else {
               recyclableBufferedInputStream = new RecyclableBufferedInputStream(inputStream, (ArrayPool)this.extra);
               ownsStream = true;
            }
            ArrayDeque arrayDeque = StreamRewinder.pool;
            StreamRewinder streamRewinder;
            // The rewinder pool is a shared deque guarded by its own monitor; poll returns null
            // when the pool is empty, and a new rewinder is then created.
            synchronized(arrayDeque) {
               streamRewinder = (StreamRewinder)arrayDeque.poll();
            }
            StreamRewinder rewinder;
            if (streamRewinder == null) {
               rewinder = new StreamRewinder();
            } else {
               rewinder = streamRewinder;
            }
            rewinder.stream = recyclableBufferedInputStream;
            ParcelRewinder parcelRewinder = new ParcelRewinder(rewinder);
            AdCallbackRunnable adCallbackRunnable = new AdCallbackRunnable(13, recyclableBufferedInputStream, rewinder);

            PoolableResource result;
            try {
               Downsampler downsampler = (Downsampler)this.delegate;
               ImageReader imageReader = new ImageReader(parcelRewinder, downsampler.parsers, downsampler.arrayPool);
               result = downsampler.decode(imageReader, width, height, options, adCallbackRunnable);
            } finally {
               rewinder.release();
               if (ownsStream) {
                  recyclableBufferedInputStream.release();
               }

            }
            return result;
      }
   }
}
