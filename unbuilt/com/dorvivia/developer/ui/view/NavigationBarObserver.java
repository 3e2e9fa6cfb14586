/*
 * Watches a system setting and shows or hides the navigation bar view of each registered bar when
 * it changes. onChange reads navigationbar_is_min once and treats 0 as visible. For each bar it
 * then refreshes the metrics, places the bar view at the bottom or the end, and recomputes right
 * and bottom padding before applying them through bar.h. application and bars must be set before a
 * change arrives, or the call returns without work.
 */
package com.dorvivia.developer.ui.view;

import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;

import java.util.ArrayList;

public final class NavigationBarObserver extends ContentObserver {
    public static final int DEFAULT_MODE = 0;
    public Application application;
    public ArrayList bars;
    public Boolean wasMinimal;

    public NavigationBarObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Context context = this.application;
        // No work is done without an application and its content resolver, or without any bars.
        if (context == null || context.getContentResolver() == null) {
            return;
        }
        ArrayList<com.gyf.immersionbar.a_2> barList = this.bars;
        if (barList == null || barList.isEmpty()) {
            return;
        }
        // The setting is read once per change, so every bar sees the same value; a missing setting
        // counts as 0, meaning visible.
        int isMin = Settings.System.getInt(this.application.getContentResolver(), "navigationbar_is_min", 0);
        for (com.gyf.immersionbar.a_2 bar : barList) {
            boolean visible = isMin == 0;
            View navigationBarView = bar.e.findViewById(ImmersionViewIds.NAVIGATION_BAR_ID);
            if (navigationBarView != null) {
                // bar.k is replaced with fresh NavBarMetrics from bar.a before its height, width
                // and side are read.
                bar.k = new NavBarMetrics(bar.a);
                // The current paddings remain in effect when the visible path skips repositioning
                // because bar.j.b is true.
                int paddingBottom = bar.f.getPaddingBottom();
                int paddingRight = bar.f.getPaddingRight();
                if (visible) {
                    navigationBarView.setVisibility(0);
                    // l and m are filled from the metrics only while they are still 0, so earlier
                    // nonzero values are kept.
                    if (!com.gyf.immersionbar.a_2.a(bar.e.findViewById(android.R.id.content))) {
                        if (bar.l == 0) {
                            bar.l = bar.k.navigationBarHeight;
                        }
                        if (bar.m == 0) {
                            bar.m = bar.k.navigationBarWidth;
                        }
                        if (!bar.j.b) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) navigationBarView.getLayoutParams();
                            // Bottom placement uses height l and bottom padding l, while placement
                            // at END uses width m and right padding m; the other padding is
                            // zeroed.
                            if (bar.k.isNavigationAtBottom()) {
                                layoutParams.gravity = 80;
                                layoutParams.height = bar.l;
                                bar.j.getClass();
                                paddingBottom = bar.l;
                                paddingRight = 0;
                            } else {
                                layoutParams.gravity = GravityCompat.END;
                                layoutParams.width = bar.m;
                                bar.j.getClass();
                                paddingRight = bar.m;
                                paddingBottom = 0;
                            }
                            navigationBarView.setLayoutParams(layoutParams);
                        }
                    } else {
                        paddingBottom = 0;
                        paddingRight = 0;
                    }
                } else {
                    // 8 is View.GONE, and a hidden bar clears both paddings.
                    navigationBarView.setVisibility(8);
                    paddingBottom = 0;
                    paddingRight = 0;
                }
                // Top padding is passed through unchanged; only right and bottom vary.
                bar.h(bar.f.getPaddingTop(), paddingRight, paddingBottom);
            }
        }
    }
}
