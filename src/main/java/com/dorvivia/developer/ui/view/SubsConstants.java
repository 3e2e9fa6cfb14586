package com.dorvivia.developer.ui.view;

/**
 * Subscription checks made when a contact or a call is tapped.
 */
public final class SubsConstants {
    private SubsConstants() {
    }

    /**
     * True for a subscriber. The tap handlers pass the opposite as their showAnimation flag, so a
     * subscriber's lookup opens the contact detail at once, and anyone else's goes through the
     * searching screen, which offers the subscription (as the number locator does for an unpaid
     * user).
     */
    public static boolean shouldShowAd() {
        // The static flag is read on every call, so a purchase made earlier in the session counts
        // at once.
        return VipSubscriptions.vipActive;
    }
}
