package com.dorvivia.developer.ui.view;

import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;

public abstract class RewardedAdValidator {
    public static void validateReward(com.ironsource.db dbVar, LevelPlayReward levelPlayReward, LevelPlayAdInfo levelPlayAdInfo) {
        ParamChecks.checkNotNull(levelPlayReward, "reward");
        ParamChecks.checkNotNull(levelPlayAdInfo, "adInfo");
    }
}
