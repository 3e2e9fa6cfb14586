/*
 * Base ad source that builds loading tasks, judges expiry against a shared static last-load time,
 * and reports availability from the primary ad unit.
 */
package com.dorvivia.developer.ui.view;

public abstract class ExpiringSource extends BaseAdLoader implements AdAvailability {
    @Override
    public BaseSharedState buildRequest(AdPlacement key, boolean isHighestFloor) {
        // isHighestFloor is ignored, and every request gets the same two flags.
        return new LoadingTask(key, true, false);
    }

    public boolean isExpired(long expired) {
        // The comparison is strict: with expired set to 60000, exactly 60000 ms elapsed is not yet
        // expired.
        return System.currentTimeMillis() - BaseAdLoader.lastLoadTime > expired;
    }

    @Override
    public boolean isAvailable() {
        return isAdReady(PrimaryAdUnit.provider.getInstance().holder);
    }
}
