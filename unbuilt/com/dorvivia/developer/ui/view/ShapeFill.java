/*
 * Immutable settings for a shape fill: name, enabled flag, fill type, color, opacity and hidden
 * flag. toContent turns it into a ShapeFillContent bound to the drawable and layer, and does not
 * use the composition argument.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Path;

public final class ShapeFill implements ContentFactory {
    public final String name;
    public final boolean fillEnabled;
    public final ViewPagerAdapterFactory color;
    public final ViewPagerAdapterFactory opacity;
    public final Path.FillType fillType;
    public final boolean hidden;

    public ShapeFill(String str, boolean z, Path.FillType fillType, ViewPagerAdapterFactory viewPagerAdapterFactory, ViewPagerAdapterFactory viewPagerAdapterFactory2, boolean z2) {
        this.name = str;
        this.fillEnabled = z;
        this.fillType = fillType;
        // fillType comes before the two factories, and color comes before opacity; swapping those
        // arguments swaps the two values.
        this.color = viewPagerAdapterFactory;
        this.opacity = viewPagerAdapterFactory2;
        this.hidden = z2;
    }

    @Override
    public final Content toContent(LottieDrawable lottieDrawable, AnimationComposition animationComposition, BaseLayer baseLayer) {
        return new ShapeFillContent(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        // Only fillEnabled is printed; the color label stays empty.
        StringBuilder sb = new StringBuilder("ShapeFill{color=, fillEnabled=");
        sb.append(this.fillEnabled);
        sb.append('}');
        return sb.toString();
    }
}
