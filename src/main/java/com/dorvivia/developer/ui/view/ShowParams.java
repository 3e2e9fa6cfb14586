package com.dorvivia.developer.ui.view;

import android.app.Dialog;

/**
 * How AdLoadingController asks a full-screen manager (presentAd) to show an ad: the placement
 * (unit; null for whichever ad is loaded), the analytics placement name, a dialog with its delay,
 * the attempts, the enabled flag, the slot and a last flag (true on the primary manager's paths,
 * false on the secondary's). The short form is handleActivity's: unit and flag only.
 */
public class ShowParams {
    public final Object unit;
    public final Object placement;
    public final Dialog dialog;
    public final long delay;
    public final int attempts;
    public final boolean enabled;
    public final int slot;
    public final boolean flag;

    public ShowParams(AdPlacement unit, String placement, Dialog dialog, long delay, int attempts, boolean enabled, int slot, boolean flag) {
        this.unit = unit;
        this.placement = placement;
        this.dialog = dialog;
        this.delay = delay;
        this.attempts = attempts;
        this.enabled = enabled;
        this.slot = slot;
        this.flag = flag;
    }

    /** handleActivity's params: the unit and the flag it was given; no dialog, no delay. */
    public ShowParams(AdPlacement unit, boolean enabled) {
        // Empty placement name, no dialog, zero delay, attempts and slot. The last flag is true,
        // as on the primary manager's paths.
        this(unit, "", null, 0L, 0, enabled, 0, true);
    }
}
