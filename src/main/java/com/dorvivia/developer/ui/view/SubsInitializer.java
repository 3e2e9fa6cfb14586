package com.dorvivia.developer.ui.view;

import app.vip.check.VipChecker;

/**
 * The subscription state as the screens read it, and the preference keys of the two-day streak
 * event that MyApp logs.
 */
public final class SubsInitializer {
    public static SubsInitializer instance;
    public static final String reportedKey = "streak_event_reported";
    public static final String lastDateKey = "streak_last_open_date";

    public static void init() {
        if (instance == null) {
            instance = new SubsInitializer();
        }
    }

    public static void initialize() {
        init();
    }

    /**
     * True only while the billing core holds a saved, verified subscription purchase.
     */
    public static boolean isSubscribed() {
        VipChecker checker = BillingHolder.instance.vipChecker;
        // A missing checker, for example before the billing core is set up, counts as not
        // subscribed.
        return checker != null && checker.getCurrentPurchase() != null;
    }
}
