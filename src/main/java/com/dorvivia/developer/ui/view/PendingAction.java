package com.dorvivia.developer.ui.view;

/**
 * An entry of MyApp.pendingTasks: kind says what target is (0 a banner task, 1 the secondary ad
 * unit, any other value an ad refresher), and MyApp pauses or stops it when the app goes to the
 * background.
 */
public final class PendingAction {
    /**
     * 0 is a banner task and 1 the secondary ad unit; any other value, negatives included, means
     * an ad refresher.
     */
    public final int kind;
    public final Object target;

    public PendingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
