/*
 * Static helpers that set single options on ImageDecoder and window layout parameters using raw
 * platform integer constants.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public abstract class ImageDecoderUtils {
    public static void setMemoryPolicyDefault(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void setHardwareAllocator(ImageDecoder imageDecoder) {
        // 3 is the platform's hardware allocator constant.
        imageDecoder.setAllocator(3);
    }

    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        // 1 is the platform's software allocator constant.
        imageDecoder.setAllocator(1);
    }

    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        // 3 is the platform's constant for always laying out into the display cutout.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void checkSource(Object obj) {
        // The cast throws ClassCastException for any non-null object that is not a Source, and
        // lets null through.
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }
}
