/*
 * Drawable that paints a wrapped drawable in a row across its bounds, scaled so the wrapped
 * drawable's height fills the bounds height. Alpha, color filter and tint are kept here and pushed
 * onto the wrapped drawable at each draw, and an explicit color filter wins over the tint filter
 * built from tintList and tintMode. tileCount chooses between edge-to-edge repetition and a fixed
 * number of evenly spaced copies.
 */
package com.dorvivia.developer.ui.view;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class TileDrawable extends Drawable {
   public int alpha;
   public ColorFilter colorFilter;
   public ColorStateList tintList;
   public PorterDuff.Mode tintMode;
   public PorterDuffColorFilter tintColorFilter;
   public TileConstantState constantState;
   public Drawable drawable;
   // negative: repeat the drawable across the width; otherwise draw this many evenly spaced copies
   public int tileCount;

   @Override
   public final void setAlpha(int alpha) {
      // Redraws only when the value actually changes.
      if(this.alpha != alpha) {
         this.alpha = alpha;
         this.invalidateSelf();
      }

   }

   @Override
   public final int getAlpha() {
      return this.alpha;
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
      this.colorFilter = colorFilter;
      this.invalidateSelf();
   }

   @Override
   public final ColorFilter getColorFilter() {
      return this.colorFilter;
   }

   @Override
   public final void setTintList(ColorStateList tintList) {
      this.tintList = tintList;
      if(this.updateTintFilter()) {
         this.invalidateSelf();
      }

   }

   @Override
   public final void setTint(int color) {
      this.setTintList(ColorStateList.valueOf(color));
   }

   @Override
   public final void setTintMode(PorterDuff.Mode tintMode) {
      this.tintMode = tintMode;
      if(this.updateTintFilter()) {
         this.invalidateSelf();
      }

   }

   @Override
   public final boolean isStateful() {
      return this.tintList != null && this.tintList.isStateful();
   }

   @Override
   public final boolean onStateChange(int[] state) {
      return this.updateTintFilter();
   }

   /**
    * Returns true when the tint filter is rebuilt or cleared from non-null, and callers invalidate
    * on that result; with both tint inputs set it always rebuilds and reports a change, even if
    * the color is the same.
    */
   public final boolean updateTintFilter() {
      boolean changed;
      if(this.tintList == null || this.tintMode == null) {
         changed = this.tintColorFilter != null;
         this.tintColorFilter = (PorterDuffColorFilter)null;
         return changed;
      } else {
         changed = true;
         // Uses the color for the current state, or 0 if the list has none for it.
         int color = this.tintList.getColorForState(this.getState(), 0);
         this.tintColorFilter = new PorterDuffColorFilter(color, this.tintMode);
         return changed;
      }
   }

   @Override
   public final Drawable mutate() {
      this.drawable = this.drawable.mutate();
      return (Drawable)this;
   }

   @Override
   public final void draw(Canvas canvas) {
      Rect bounds = this.getBounds();
      // Zero width or height draws nothing.
      if(bounds.width() != 0 && bounds.height() != 0) {
         int restore = canvas.save();
         canvas.translate((float)bounds.left, (float)bounds.top);
         int bw = bounds.width();
         int bh = bounds.height();
         this.drawable.setAlpha(this.alpha);
         ColorFilter cf = this.colorFilter != null?this.colorFilter:this.tintColorFilter;
         if(cf != null) {
            this.drawable.setColorFilter(cf);
         }

         int dh = this.drawable.getIntrinsicHeight();
         // Example: bounds of 300x60 and a 20x30 drawable give s = 2 and scaledWidth = 150 in
         // drawable units.
         float s = (float)bh / (float)dh;
         canvas.scale(s, s);
         float scaledWidth = (float)bw / s;
         int count = this.tileCount;
         if(count < 0) {
            int dw = this.drawable.getIntrinsicWidth();

            // In that example, tiles start at left 0, 20 and so on up to 140, 8 copies, and the
            // last one runs past 150.
            for(int left = 0; (float)left < scaledWidth; left += dw) {
               this.drawable.setBounds(left, 0, left + dw, dh);
               this.drawable.draw(canvas);
            }
         } else {
            // With tileCount 3 the step is 50 and the centers are 25, 75 and 125, so the bounds
            // span 15–35, 65–85 and 115–135; a count of 0 draws nothing.
            float step = scaledWidth / (float)count;

            for(int i = 0; i < this.tileCount; ++i) {
               int dw = this.drawable.getIntrinsicWidth();
               float center = ((float)i + 0.5F) * step;
               float half = (float)dw / 2.0F;
               this.drawable.setBounds(Math.round(center - half), 0, Math.round(center + half), dh);
               this.drawable.draw(canvas);
            }
         }

         // Undoes the translate and scale so later drawing on the canvas is unaffected.
         canvas.restoreToCount(restore);
      }

   }

   @Override
   public final Drawable.ConstantState getConstantState() {
      return this.constantState;
   }

   @Override
   public final int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT.
      return -3;
   }

   public final void setTileCount(int tileCount) {
      this.tileCount = tileCount;
      this.invalidateSelf();
   }

}
