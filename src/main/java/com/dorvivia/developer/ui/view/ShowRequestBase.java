package com.dorvivia.developer.ui.view;

/**
 * A request for a full-screen ad (AdManagerBase.newShowRequest) with the placement it is for.
 */
public abstract class ShowRequestBase extends StateFlagsBase {
    public final Object unit;

    /**
     * The placement is fixed for the request's whole life.
     */
    public ShowRequestBase(Object unit) {
        this.unit = unit;
    }
}
