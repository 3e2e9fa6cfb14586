/*
 * Wraps a Drawable as a poolable resource that reports its class and byte size, hands out copies,
 * warms its bitmaps ahead of drawing and releases pooled buffers on recycle. The type tag fixed at
 * construction picks the behaviour: 0 treats the drawable as a GifDrawable and works on its frame
 * loader and decoder, while any other value treats it as an ordinary drawable. Type 0 therefore
 * requires a GifDrawable, since each of its branches casts to one.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public final class DrawableResource implements PoolableResource, InitializableResource {

   /**
    * Glide's Preconditions throws NullPointerException with this message for a null drawable.
    */
   public DrawableResource(Drawable input, int identifier) {
       type = identifier;
      Preconditions.checkNotNull(input, "Argument must not be null");
      this.drawable = input;
   }

   private final void noop() {
   }

   @Override
   public final Class getType() {
      // Type 0 reports GifDrawable.class; otherwise the runtime class of the held drawable.
      switch(this.type) {
      case 0:
         return GifDrawable.class;
      default:
         return this.drawable.getClass();
      }
   }

   @Override
   public final Object get() {
      // A drawable with constant state yields a new instance per call, so callers can change
      // bounds or alpha independently; one without constant state is handed out as the same shared
      // instance.
      Drawable current = drawable;
      Drawable.ConstantState constantState = current.getConstantState();
      return constantState == null?current:constantState.newDrawable();

   }

   @Override
   public final int getSize() {
      switch(this.type) {
      case 0:
         GifFrameController frameLoader = (GifFrameController)((GifDrawable)this.drawable).state.b;
         GifFrameDecoder decoder = frameLoader.decoder;
         int dataSize = decoder.rawData.limit();
         int pixelCount = decoder.mainPixels.length;
         int scratchCount = decoder.mainScratch.length;
         // Sums raw data bytes, pixel bytes, scratch ints at 4 bytes each and the first frame
         // size: 10,000 + 40,000 + 40,000 × 4 + 160,000 = 370,000.
         return dataSize + pixelCount + scratchCount * 4 + frameLoader.firstFrameSize;
      default:
         Drawable current = drawable;
         int width = current.getIntrinsicWidth();
         int height = current.getIntrinsicHeight();
         // Estimates 4 bytes per pixel from intrinsic size, at least 1: 100×50 gives 20,000, a
         // zero or negative product gives 1, and -1×-1 gives 4.
         return Math.max(1, height * width * 4);
      }
   }

   @Override
   public void initialize() {
      switch(this.type) {
      case 0:
         GifFrameController frameLoader = (GifFrameController)((GifDrawable)this.drawable).state.b;
         // prepareToDraw lets the platform prepare the bitmap before its first draw.
         frameLoader.firstFrame.prepareToDraw();
         break;
      default:
         Drawable current = drawable;
         // Other types still warm a BitmapDrawable's bitmap or a GifDrawable's first frame; any
         // other drawable is left as is.
         if(current instanceof BitmapDrawable) {
            ((BitmapDrawable)current).getBitmap().prepareToDraw();
            return;
         }

         if(current instanceof GifDrawable) {
            GifFrameController gifFrameLoader = (GifFrameController)((GifDrawable)current).state.b;
            gifFrameLoader.firstFrame.prepareToDraw();
         }
      }

   }

   @Override
   public final void recycle() {
      switch(this.type) {
      case 0:
         GifDrawable gifDrawable = (GifDrawable)this.drawable;
         // Playback is stopped and the drawable marked recycled before its frame state is
         // dismantled.
         gifDrawable.stop();
         boolean recycled = true;
         gifDrawable.isRecycled = recycled;
         GifFrameController frameLoader = (GifFrameController)gifDrawable.state.b;
         // The first frame goes back to the bitmap pool and is nulled, so it is never returned
         // twice.
         frameLoader.callbacks.clear();
         Bitmap firstFrame = frameLoader.firstFrame;
         if(firstFrame != null) {
            frameLoader.bitmapPool.put(firstFrame);
            frameLoader.firstFrame = null;
         }

         frameLoader.isRunning = false;
         FrameTarget target = frameLoader.current;
         ImageRequestManager requestManager = frameLoader.requestManager;
         // Each of the current, next and pending frame targets is cleared through the request
         // manager and nulled, releasing its load.
         if(target != null) {
            requestManager.clear(target);
            frameLoader.current = null;
         }

         target = frameLoader.next;
         if(target != null) {
            requestManager.clear(target);
            frameLoader.next = null;
         }

         target = frameLoader.pendingTarget;
         if(target != null) {
            requestManager.clear(target);
            frameLoader.pendingTarget = null;
         }

         // Decoder byte and int arrays go back to the array pool only when both the array and the
         // pool exist; previousImage goes to the bitmap pool.
         GifFrameDecoder decoder = frameLoader.decoder;
         decoder.header = null;
         byte[] pixels = decoder.mainPixels;
         GifBitmapSupplier provider = decoder.bitmapProvider;
         ArrayBufferPool arrayPool;
         if(pixels != null) {
            arrayPool = (ArrayBufferPool)provider.arrayPool;
            if(arrayPool != null) {
               arrayPool.put(pixels);
            }
         }

         int[] scratch = decoder.mainScratch;
         if(scratch != null) {
            arrayPool = (ArrayBufferPool)provider.arrayPool;
            if(arrayPool != null) {
               arrayPool.put(scratch);
            }
         }

         Bitmap previousImage = decoder.previousImage;
         if(previousImage != null) {
            ((BitmapRecycler)provider.bitmapPool).put(previousImage);
         }

         decoder.previousImage = null;
         decoder.rawData = null;
         decoder.isFirstFrameTransparent = null;
         byte[] block = decoder.block;
         if(block != null) {
            arrayPool = (ArrayBufferPool)provider.arrayPool;
            if(arrayPool != null) {
               arrayPool.put(block);
            }
         }

         // The same true flag then marks the frame loader as cleared.
         frameLoader.isCleared = recycled;
         break;
      // Non-GIF types release nothing here.
      default:
      }
   }

    public final Drawable drawable;
    /**
     * 0 selects GIF handling; every other value selects plain Drawable handling.
     */
    public final int type;
}
