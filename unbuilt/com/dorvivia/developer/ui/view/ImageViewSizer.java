/*
 * Works out the size along one axis to load for an ImageView. It returns the layout-param size
 * minus padding if that is positive, or else the view size minus padding. For wrap-content after
 * layout, it returns the larger screen dimension, and otherwise 0.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;
import com.bumptech.glide.util.Preconditions;

public final class ImageViewSizer {
    /**
     * Shared by all instances; it stays null until the first wrap-content fallback and is then
     * reused.
     */
    public static Integer screenSize;
    public final ImageView view;
    public SizeLayoutListener target;
    public final ArrayList callbacks = new ArrayList();

    public ImageViewSizer(ImageView imageView) {
        this.view = imageView;
    }

    public final int getTargetDimension(int viewDimen, int paramDimen, int padding) {
        // Example: a param of 300 with padding 20 gives 280, and a param of -2 with a view size of
        // 500 and padding 20 gives 480.
        int dimen = paramDimen - padding;
        if (dimen > 0) {
            return dimen;
        }
        int dimen2 = viewDimen - padding;
        if (dimen2 > 0) {
            return dimen2;
        }
        View imageView = this.view;
        // Wrap-content with a settled layout falls back to the largest screen dimension.
        if (!imageView.isLayoutRequested() && paramDimen == -2) {
            Context context = imageView.getContext();
            // Read once from the default display; taking the max of x and y gives one value for
            // both axes.
            if (screenSize == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                Preconditions.checkNotNull(windowManager, "Argument must not be null");
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                screenSize = Math.max(point.x, point.y);
            }
            return screenSize;
        }
        // 0 means no size was found, for example wrap-content while a layout is still pending.
        return 0;
    }
}
