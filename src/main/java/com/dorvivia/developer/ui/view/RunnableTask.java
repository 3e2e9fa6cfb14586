package com.dorvivia.developer.ui.view;

/**
 * Listener of one banner loaded ahead from a manager's list of requests (kind 0:
 * CacheManager.loadNextAds, kind 1: AbstractBannerProvider.processQueue). Whether the load worked
 * or not, the next request in the list is loaded; after the last one, then runs.
 */
public final class RunnableTask implements OverlayListener {
    public final Object owner;
    public final Runnable then;
    public final int kind;

    public RunnableTask(Object owner, Runnable then, int kind) {
        this.owner = owner;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public final void onLoaded(Object ad) {
        // Success and failure both move on, so one failed banner does not stop the rest of the
        // list.
        next();
    }

    @Override
    public final void onFailure(MultiHandler error) {
        next();
    }

    public final void next() {
        switch (this.kind) {
            case 0: {
                CacheManager manager = (CacheManager) this.owner;
                // then runs only once the list is empty.
                if (manager.pendingAds.isEmpty()) {
                    this.then.run();
                } else {
                    // Requests are taken from the front, so they load in list order and each is
                    // loaded only once.
                    manager.loadAdThen((AbstractStateHolder) manager.pendingAds.remove(0), this.then);
                }
                return;
            }
            // Any kind other than 0 is treated as an AbstractBannerProvider.
            default: {
                AbstractBannerProvider provider = (AbstractBannerProvider) this.owner;
                if (provider.requestQueue.isEmpty()) {
                    this.then.run();
                } else {
                    provider.runWithCallback((AbstractStateHolder) provider.requestQueue.remove(0), this.then);
                }
            }
        }
    }
}
