package com.dorvivia.developer.ui.view;

import android.app.Dialog;

/**
 * ShowParams of the secondary (app-open) manager; AdLoadingController marks them immediate.
 */
public final class SecondaryShowParams extends ShowParams {
    /**
     * The constructor does not take this, so it stays false unless the creator sets it.
     */
    public boolean immediate = false;

    public SecondaryShowParams(AdPlacement unit, String placement, Dialog dialog, long delay, int attempts, boolean enabled, int slot, boolean flag) {
        super(unit, placement, dialog, delay, attempts, enabled, slot, flag);
    }
}
