package com.dorvivia.developer.ui.view;

/**
 * A banner to load: its placement and size. settings carries extra request options (none unless
 * set) and forced asks for a load even when no load is due.
 */
public final class BannerLoadRequest extends AbstractStateHolder {
    public final AdPlacement placement;
    public final BannerSize size;
    public BannerSettingsBuilder settings = null;
    public boolean forced = false;

    public BannerLoadRequest(AdPlacement placement, BannerSize size) {
        this.placement = placement;
        // The placement also serves as the holder's session.
        this.session = placement;
        this.size = size;
    }

    public final BannerSize getSize() {
        return size;
    }

    /** A request without a placement or a size cannot be loaded. */
    public final boolean isInvalid() {
        // The constructor checks neither field, so a request can exist in this state.
        return placement == null || size == null;
    }
}
