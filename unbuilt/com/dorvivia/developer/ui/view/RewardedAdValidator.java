/*
 * Fails fast through Intrinsics.checkNotNull when reward or adInfo is null, with that name as the
 * message. Otherwise it returns without doing anything more.
 */
package com.dorvivia.developer.ui.view;

import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import kotlin.jvm.internal.Intrinsics;

public abstract class RewardedAdValidator {
    public static void validateReward(com.ironsource.db dbVar, LevelPlayReward levelPlayReward, LevelPlayAdInfo levelPlayAdInfo) {
        Intrinsics.checkNotNull(levelPlayReward, "reward");
        Intrinsics.checkNotNull(levelPlayAdInfo, "adInfo");
    }
}
