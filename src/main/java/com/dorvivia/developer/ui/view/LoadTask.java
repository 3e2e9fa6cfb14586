package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.activity.ContinueButtonShower;

/**
 * The splash's wait for an ad source's splash ad (AdReadinessPoller polls it): type 0 is
 * PrimaryAdUnit's ad stack, any other type AdManager's; owner is that source. proceed lets the
 * user go on past the splash (its continue button is shown).
 */
public final class LoadTask {
    /**
     * The ad source that is polled for the splash ad; type decides which one it is.
     */
    public final SdkState owner;
    public final ContinueButtonShower listener;
    public final int type;

    public LoadTask(SdkState owner, ContinueButtonShower listener, int type) {
        this.owner = owner;
        this.listener = listener;
        this.type = type;
    }

    public final void proceed() {
        // listener may be null; proceed then has no effect.
        if (this.listener != null) {
            this.listener.showContinueButton();
        }
    }
}
