package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status and navigation bar styling for the app's screens, plus the status bar height that
 * BaseActivity measures once and caches here (-1 until measured; density -1 until known).
 */
public abstract class StatusBarState {
    public static int statusBarHeight = -1;
    public static boolean isLargeScreen;
    public static boolean screenSizeChecked;
    public static float density = -1.0f;

    /**
     * Content is laid out under a transparent status bar; screens pad their title by the bar
     * height.
     */
    public static void setupTranslucent(Activity activity) {
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS would draw the system scrim and ignore the colour set below, so
        // it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window does not draw bar backgrounds, and setStatusBarColor has no
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // The current flags are ORed in, so flags set by other calls survive.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Light title bars: dark status bar icons. */
    public static void applyTitleBarStyle(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Only the light-icon bit is added. Layout flags already set stay as they are.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Full-screen pages with their own coloured top: light status bar icons. */
    public static void applyFullScreenStyle(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Only the light-icon bit is cleared, so a screen can switch between the two styles
        // freely.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setupStatusBar(Activity activity) {
        setupTranslucent(activity);
    }

    /** Content is laid out under a transparent navigation bar as well. */
    public static void setupNavigationBar(Activity activity) {
        Window window = activity.getWindow();
        // This clears the translucent navigation flag for the same reason as the status bar: it
        // would override the transparent colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // setNavigationBarContrastEnforced exists only from API 29. Without it the system may lay
        // a scrim behind a button navigation bar.
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
    }

    /**
     * Large screens look up the platform's large status bar height first (once the screen size
     * has been checked).
     */
    public static boolean useLargeHeight() {
        // Before the screen size is checked this is false, even on a large screen.
        return screenSizeChecked && isLargeScreen;
    }
}
