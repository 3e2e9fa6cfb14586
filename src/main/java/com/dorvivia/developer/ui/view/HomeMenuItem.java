package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One tile of the home grid: its title and icon resources, an optional background image (only the
 * first tile has one) and the action run when the tile is tapped.
 */
public final class HomeMenuItem {
    public final int title;
    public final int iconRes;
    /**
     * Boxed so that a tile without a background image passes null.
     */
    public final Integer backgroundRes;
    /**
     * Run on every tap and not null-checked here.
     */
    public final Function0<Unit> clickListener;

    public HomeMenuItem(int title, int iconRes, Integer backgroundRes, Function0<Unit> clickListener) {
        this.title = title;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
        this.clickListener = clickListener;
    }
}
