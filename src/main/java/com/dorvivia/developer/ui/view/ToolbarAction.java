/*
 * Runnable that applies one of two toolbar operations, chosen by an int code given at
 * construction.
 */
package com.dorvivia.developer.ui.view;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {
    public final int action;
    public final Toolbar toolbar;

    public ToolbarAction(Toolbar toolbar, int i) {
        this.action = i;
        this.toolbar = toolbar;
    }

    @Override 
    public final void run() {
        // Code 0 collapses the expanded action view; every other value, negative ones too,
        // rebuilds the menu instead.
        switch (action) {
            case 0:
                this.toolbar.collapseActionView();
                return;
            default:
                this.toolbar.invalidateMenu();
                return;
        }
    }
}
