/*
 * Abstract base that fills the placement, loading and ready fields inherited from StateFlagsBase.
 */
package com.dorvivia.developer.ui.view;

public abstract class BaseSharedState extends StateFlagsBase{
    public BaseSharedState(AdPlacement dispatcher, boolean isLoading, boolean isReady){
        this.placement = dispatcher;
        this.isLoading = isLoading;
        this.isReady = isReady;
    }
}
