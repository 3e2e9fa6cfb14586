package com.dorvivia.developer.ui.view;

/**
 * An ad manager that keeps a view tag per placement (AbstractBannerProvider.putTag) and forgets it
 * when told the placement's tag is gone.
 */
public interface LifecycleAware {
    /**
     * Called with the placement whose view tag was removed, so its entry is dropped.
     */
    void onTagRemoved(AdPlacement placement);
}
