/*
 * Runnable that runs a later call on an InMobi va object with the stored flag and payload: mode 0
 * calls va.b and any other mode calls va.a.
 */
package com.dorvivia.developer.ui.view;

public final class InMobiTaskRunner implements Runnable {
    public final int mode;
    public final com.inmobi.media.va target;
    public final boolean enabled;
    public final String payload;

    /**
     * All fields are fixed here, so the arguments are captured when the task is built, not when it
     * runs.
     */
    public InMobiTaskRunner(com.inmobi.media.va target, boolean enabled, String payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.enabled = enabled;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.inmobi.media.va.b(this.target, this.enabled, this.payload);
                return;
            default:
                com.inmobi.media.va.a(this.target, this.enabled, this.payload);
                return;
        }
    }
}
