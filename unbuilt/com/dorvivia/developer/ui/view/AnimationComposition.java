/*
 * Mutable model of a loaded animation. It holds layers, frame range and rate, bounds, precomps,
 * images, characters and fonts, along with a warnings set fed by addWarning. Callers fill the
 * public fields; the methods then derive duration, look up fonts by name and describe the layers.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AnimationComposition {
    public final PerformanceMonitor performanceTracker = new PerformanceMonitor();
    public boolean hasDependencies;
    public ArrayList layers;
    public LongSparseArray layerIds;
    public int maxLayerDepth = 0;
    public SparseArrayCompat sparseLayers;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public HashMap precomps;
    public HashMap images;
    public HashMap characters;
    public ArrayList fonts;
    public final HashSet warnings = new HashSet();

    /**
     * Logs the warning and also stores it; the HashSet keeps only one copy of a repeated message.
     */
    public final void addWarning(String warning) {
        LogUtils.warn(warning);
        this.warnings.add(warning);
    }

    public final float getDuration() {
        // Frames divided by frames per second give seconds, times 1000 gives milliseconds,
        // truncated through long; for example, start 0, end 90 at 30 fps gives 3000. A frameRate
        // of zero makes the division infinite or NaN before the cast.
        return (long) ((endFrame - startFrame) / frameRate * 1000);
    }

    /**
     * Returns the first font whose name matches case-insensitively, or null when none matches;
     * fonts must be set before calling.
     */
    public final FontInfo findFont(String name) {
        int fontCount = fonts.size();
        for (int i = 0; i < fontCount; i++) {
            FontInfo font = (FontInfo) fonts.get(i);
            String fontName = font.name;
            // Also accepts a stored name with one trailing carriage return, so "Roboto\r" matches
            // a lookup for "roboto".
            if (fontName.equalsIgnoreCase(name) || (fontName.endsWith("\r") && fontName.substring(0, fontName.length() - 1).equalsIgnoreCase(name))) {
                return font;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        // Each layer describes itself with a tab prefix, giving one indented block per layer under
        // the header.
        for (LayerModel layer : (ArrayList<LayerModel>) layers) {
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }
}
