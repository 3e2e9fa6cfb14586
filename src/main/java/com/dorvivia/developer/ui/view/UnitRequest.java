package com.dorvivia.developer.ui.view;

/**
 * AdLoadingController's request for one placement: a show request (preload true) loads the ad and
 * then shows it, a load request (preload false) shows the cached one. flag is true in both; nothing
 * reads it.
 */
public final class UnitRequest extends ShowRequestBase {
    public final boolean preload;
    public final boolean flag;

    public UnitRequest(AdPlacement unit, boolean preload, boolean flag) {
        super(unit);
        // super keeps the placement; this class adds only the two flags.
        this.preload = preload;
        this.flag = flag;
    }
}
