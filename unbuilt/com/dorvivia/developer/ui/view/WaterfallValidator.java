/*
 * Static null checks on waterfall inputs; each method only validates and has no other effect.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// 瀑布流工具
public abstract class WaterfallValidator {
    // 校验实例参数非空
    public static void validateInstance(com.ironsource.Vc vc, com.ironsource.A instance, String str,
            com.ironsource.pa publisherDataHolder) {
        // vc and str are not checked; a null instance or publisherDataHolder throws from Kotlin's
        // Intrinsics with the parameter name.
        Intrinsics.checkNotNullParameter(instance, "instance");
        Intrinsics.checkNotNullParameter(publisherDataHolder, "publisherDataHolder");
    }
    // 校验瀑布流参数非空
    public static void validateWaterfall(com.ironsource.Vc vc, List list, com.ironsource.A winnerInstance) {
        Intrinsics.checkNotNullParameter(list, "waterfallInstances");
        Intrinsics.checkNotNullParameter(winnerInstance, "winnerInstance");
    }
}
