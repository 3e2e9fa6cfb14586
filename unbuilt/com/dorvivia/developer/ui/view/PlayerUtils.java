/*
 * Static helpers over a zzml player; getSampleDurationUs picks a duration from the player's state,
 * and isSkippable returns false.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.ads.zzml;

public abstract class PlayerUtils {
    public static long getSampleDurationUs(zzml player, long presentationTimeUs, long defaultSampleDurationUs) {
        // Returns 1,000,000 when zze is 1 and either zzY or zzZ holds, else 10,000; the two time
        // arguments do not change the result.
        if (player.zze() == 1) {
            return player.zzY() ? 1_000_000L : player.zzZ() ? 1_000_000L : 10000L;
        } else {
            return 10000L;
        }
    }

    public static boolean isSkippable(zzml player, long sampleDurationUs) {
        return false;
    }

    public static void setPlaybackParameters(zzml player, float speed, float pitch) {
    }

    public static void onRenderStart(zzml player) {
    }

    public static void onRenderEnd(zzml player) {
    }
}
