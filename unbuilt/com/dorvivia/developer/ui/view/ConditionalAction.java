/*
 * Ad-cache action whose kind picks how target and holder are read, using holder's placement and
 * name as cache keys. Kind 0 treats target as a NativeAdManager: it throws when a task is already
 * cached, otherwise it looks up the overlay listener for the placement's cache id. Any other kind
 * treats target as an AdManager2 and may set its state to 7. execute returns null on every path
 * that does not throw. The adCallback constructor argument is not stored.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

public final class ConditionalAction implements Action {
    public final int kind;
    public final String name;
    public final Bridge target;
    public final AdInfo holder;

    public ConditionalAction(Bridge target, AdCallback adCallback, AdInfo holder, String str, int i) {
        this.kind = i;
        this.target = target;
        this.holder = holder;
        this.name = str;
    }

    @Override
    public final ActionResult execute(ArrayList arrayList) {
        switch (this.kind) {
            case 0: {
                CacheEntry holder = this.holder;
                AdPlacement placement = ((AdPlacement) holder.placement);
                String name = this.name;
                NativeAdManager nativeAdManager = (NativeAdManager) this.target;
                // A cached task here always fails the type check.
                if (nativeAdManager.getCachedTask(placement, name) != null) {
                    throw new ClassCastException();
                }
                // getClass throws NullPointerException if the instance holder yields null.
                SdkHolder.instance.get().getClass();
                String cacheId = nativeAdManager.createCacheId((AdPlacement) holder.placement);
                AdCallback overlayListener = (AdCallback) nativeAdManager.getOverlayListener(cacheId);
                return null;
            }
            default: {
                AdInfo holder = this.holder;
                AdPlacement placement = ((AdPlacement) holder.placement);
                String name = this.name;
                AdManager2 adFacebookManager = (AdManager2) this.target;

                // The flag is true only when an ad is cached for this placement and name and the
                // holder is not pending.
                boolean flag = (NativeAdWrapper) adFacebookManager.getCachedAd(placement, name) != null
                        && !adFacebookManager.isHolderPending(holder);
                PrimaryAdUnit.instance.get().getClass();
                if ((AdCallback) adFacebookManager.getAdListener(adFacebookManager.createCacheId((AdPlacement) holder.placement)) != null) {
                    // With a registered listener, state becomes 7 unless it is already 4 and the
                    // flag holds. For example, state 4 with a cached, non-pending ad stays 4,
                    // while state 2 becomes 7.
                    if (adFacebookManager.state != 4 || !flag) {
                        adFacebookManager.state = 7;
                        return null;
                    }
                }
                return null;
            }
        }
    }
}
