/*
 * Static factories for media-player position suppliers: one that returns a fixed position, and one
 * that extrapolates the position from the elapsed time and the playback speed.
 */
package com.dorvivia.developer.ui.view;

import android.os.SystemClock;

import androidx.media3.common.SimpleBasePlayer;

public abstract class PositionSuppliers {

  static {
    SimpleBasePlayer.PositionSupplier supplier = SimpleBasePlayer.PositionSupplier.ZERO;
  }

  public static SimpleBasePlayer.PositionSupplier fixedPosition(long positionMs) {
        return new FixedPositionSupplier(positionMs);
  }

  public static SimpleBasePlayer.PositionSupplier extrapolatingPosition(long initialPositionMs, float playbackSpeed) {
    long startTimeMs = SystemClock.elapsedRealtime();
    // Adds the elapsed realtime since creation, multiplied by the speed. For example, a start of
    // 1000 ms at speed 2.0 gives 2000 ms after 500 ms.
    return () -> initialPositionMs + (long) ((SystemClock.elapsedRealtime() - startTimeMs) * playbackSpeed);
  }

  public static long passThrough(long positionMs) {
        return positionMs;
    }

}
