/*
 * Checks an ad or banner refresh for one key when run later, and either acts now or hands the work
 * back to its manager for another check. For kind 0, target is a CacheManager and listener is a
 * CachedAd. For any other kind, target is an AbstractBannerProvider, store is an AdRequestHolder
 * and listener is a VisibilityStateImpl. Both paths stop unless the manager reports 1 for the key.
 * They then compare the elapsed time with the refresh interval: if it is due they act immediately,
 * and if not they ask the manager to schedule again.
 */
package com.dorvivia.developer.ui.view;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DeferredTask implements Runnable {
    /**
     * Only 0 selects the cache path and every other value selects the banner path, so the types of
     * target, store and listener must match the kind.
     */
    public final int kind;
    public final Object target;
    public final ViewEntry store;
    public final String key;
    public final VisibilityState listener;

    public DeferredTask(Object bridge, ViewEntry viewEntry, String key, VisibilityState visibilityState, int kind) {
        this.kind = kind;
        this.target = bridge;
        this.store = viewEntry;
        this.key = key;
        this.listener = visibilityState;
    }

    @Override
    public final void run() {
        Charset charset;
        String str;
        switch (this.kind) {
            case 0: {
                CacheManager manager = (CacheManager) this.target;
                // Calling getClass() only forces a NullPointerException when target is null,
                // before any other field is read.
                manager.getClass();
                ViewEntry store = this.store;
                // A missing store or ad ends the task quietly, with neither a reload nor a
                // reschedule.
                if (store == null) {
                    return;
                }
                CachedAd cachedAd = (CachedAd) this.listener;
                if (cachedAd == null) {
                    return;
                }
                String key = this.key;
                // Only a state of 1 for this key lets the refresh go on; any other state ends the
                // task here.
                if (manager.getStateValue(key) != 1) {
                    byte[] data = {82, -50, 71, 33, -41, -21, -59, 44, 127, -37, 9, 57, -37, -22, -116, 32, 124, -54, 5, 111, -63, -14, -116, 50, 48, -35, 76, 41, -64, -4, -106, 42, 48, -52, 65, 42, -47, -14};
                    byte[] mask = {16, -81, 41, 79, -78, -103, -27, 66};
                    for (int i = 0; i < 38; i++) {
                        data[i] = (byte) (data[i] ^ mask[i % 8]);
                    }
                    charset = StandardCharsets.UTF_8;
                    str = new String(data, charset);
                    return;
                }
                long refreshInterval = manager.getRefreshInterval();
                // Example: with an interval of 30000, an elapsed value of 30000 or more reloads
                // now, while 29999 falls through to rescheduling.
                if (cachedAd.elapsed() >= refreshInterval) {
                    manager.resetAndLoad(store, key, cachedAd);
                    return;
                }
                byte[] data = {-76, 76, 102, -108, -32, 93, 99, -39, -97, 94, 97, -104, -23, 74, 99, -51, -125, 89, 40, -108, -22, 91, 99, -35, -109, 76, 107, -110, -32, 75, 99, -98, -61, 94, 36, -38, -9, 74, 48, -52, -98, 72, 108, -113, -23, 74, 99, -52, -98, 72, 107, -111};
                byte[] mask = {-10, 45, 8, -6, -123, 47, 67, -81};
                for (int i = 0; i < 52; i++) {
                    data[i] = (byte) (data[i] ^ mask[i % 8]);
                }
                charset = StandardCharsets.UTF_8;
                str = new String(data, charset);
                // The ad is not due yet, so the same store, key and ad go back to the manager to
                // be checked again later.
                manager.scheduleAdRefresh(store, key, cachedAd);
                return;
            }
            default: {
                AbstractBannerProvider manager2 = (AbstractBannerProvider) this.target;
                manager2.getClass();
                // Unlike kind 0, a null store is not checked here; it is passed on as it is.
                AdRequestHolder store2 = (AdRequestHolder) this.store;
                VisibilityStateImpl state = (VisibilityStateImpl) this.listener;
                if (state == null) {
                    return;
                }
                String key2 = this.key;
                // This is the same gate as kind 0: mode 1 is required to continue.
                if (manager2.getMode(key2) != 1) {
                    byte[] data = {-98, -39, 72, 30, 3, -102, -20, 25, -77, -52, 6, 6, 15, -101, -91, 21, -80, -35, 10, 80, 21, -125, -91, 7, -4, -54, 67, 22, 20, -115, -65, 31, -4, -37, 78, 21, 5, -125};
                    byte[] mask = {-36, -72, 38, 112, 102, -24, -52, 119};
                    for (int i = 0; i < 38; i++) {
                        data[i] = (byte) (data[i] ^ mask[i % 8]);
                    }
                    charset = StandardCharsets.UTF_8;
                    str = new String(data, charset);
                    return;
                }
                // The banner path reads its interval from the provider config's refreshIntervalMs
                // field instead of from a getter.
                long delay = manager2.getConfig().refreshIntervalMs;
                if (state.elapsed() >= delay) {
                    manager2.checkVisibilityNow(store2, key2, state);
                    return;
                }
                byte[] data = {-97, 13, -6, -122, -121, -13, -87, -3, -76, 31, -3, -118, -114, -28, -87, -23, -88, 24, -76, -122, -115, -11, -87, -7, -72, 13, -9, -128, -121, -27, -87, -70, -24, 31, -72, -56, -112, -28, -6, -24, -75, 9, -16, -99, -114, -28, -87, -24, -75, 9, -9, -125};
                byte[] mask = {-35, 108, -108, -24, -30, -127, -119, -117};
                for (int i = 0; i < 52; i++) {
                    data[i] = (byte) (data[i] ^ mask[i % 8]);
                }
                charset = StandardCharsets.UTF_8;
                str = new String(data, charset);
                // The banner is not due yet, so the same holder, key and state are handed back for
                // a later visibility check.
                manager2.scheduleVisibilityCheck(store2, key2, state);
                return;
            }
        }
    }
}
