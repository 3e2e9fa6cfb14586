/*
 * Mapper from a Clock to a result built with the stored AnalyticsCollector: mode 0 calls
 * ExoPlayer.Builder.r and any other mode calls ExoPlayer.Builder.o, each given the collector and
 * the clock.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

public final class PlayerBuilderFunction implements Mapper {
    public final AnalyticsCollector collector;
    public final int mode;

    public PlayerBuilderFunction(AnalyticsCollector analyticsCollector, int mode) {
        this.mode = mode;
        this.collector = analyticsCollector;
    }

    @Override
    public final Object apply(Object clock) {
        switch (this.mode) {
            case 0:
                return ExoPlayer.Builder.r(this.collector, (Clock) clock);
            default:
                return ExoPlayer.Builder.o(this.collector, (Clock) clock);
        }
    }
}
