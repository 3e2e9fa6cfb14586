/*
 * Static helpers for progress percentages, minute and second text, and system bar visibility.
 */
package com.dorvivia.developer.ui.view;

import android.os.Build;
import android.view.View;

public abstract class UiUtils {

    /**
     * Read once at class load, this value selects the flag set that setImmersiveMode applies.
     */
    public static final int SDK_VERSION = Build.VERSION.SDK_INT;

    /**
     * Returns progress as a whole percent of maxprogress, truncated and clamped to 0..100: 50 of
     * 200 gives 25, 250 of 200 gives 100, and a zero or negative max gives 0.
     */
    public static int percentage(long progress, long maxprogress) {
        int percentage = 0;
        if (maxprogress > 0) {
            percentage = (int) ((double) progress * 1. / (double) maxprogress * 100.);
        }
        if (percentage < 0) {
            percentage = 0;
        } else if (percentage > 100) {
            percentage = 100;
        }
        return percentage;
    }

    /**
     * Formats milliseconds as two-digit minutes and seconds, so 65000 gives 01:05 and 754000 gives
     * 12:34; minutes do not wrap into hours, so 3600000 gives 60:00, and negative parts print as
     * 00.
     */
    public static String formatDuration(final long duration) {
        StringBuilder sb = new StringBuilder();
        final long min = duration / 1000 / 60;
        final long sec = duration / 1000 % 60;
        if (min >= 10) {
            sb.append(min);
        } else if (min > 0) {
            sb.append(0).append(min);
        } else {
            sb.append("00");
        }
        sb.append(":");
        if (sec >= 10){
            sb.append(sec);
        } else if (sec > 0){
            sb.append(0).append(sec);
        } else {
            sb.append("00");
        }
        return sb.toString();
    }

    /**
     * A null view is ignored. true clears all flags, while false hides the status and navigation
     * bars with the strongest flag set the SDK level supports.
     */
    public static void setImmersiveMode(final View decorView, final boolean showSystemUi) {
        if (decorView == null){
            return;
        }
        if (showSystemUi){
            decorView.setSystemUiVisibility(0);
        } else if (SDK_VERSION >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if(SDK_VERSION >= Build.VERSION_CODES.JELLY_BEAN) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }
}
