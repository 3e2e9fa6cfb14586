/*
 * Adds nothing to BaseSharedState; the constructor passes its three arguments straight through.
 */
package com.dorvivia.developer.ui.view;

public final class LoadingTask extends BaseSharedState {

    public LoadingTask(final AdPlacement backgroundComponent, final boolean isScreenOn, final boolean isConnected) {
        super(backgroundComponent, isScreenOn, isConnected);
    }
}
