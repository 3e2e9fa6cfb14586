package com.dorvivia.developer.ui.view;

/**
 * The load state of one network's ad unit in a type-1 AdPlacement (kept by index): the ad unit id
 * (label), the last load result (status: -1 none, 1 loaded, 2 failed), when the last load was
 * asked for (retryTime), when the ad was loaded (timestamp), how long a loaded ad stays usable
 * (expiry, in milliseconds) and the failed loads in a row (attempts). Times are -1 while unset.
 */
public final class ViewState {
    public String label = "";
    public int status = -1;
    public long retryTime = -1L;
    public long timestamp = -1L;
    public long expiry = -1L;
    public int attempts = 0;

    /**
     * True while a loaded ad is still within its expiry.
     */
    public boolean isValid() {
        // The unset value -1 fails the positive checks, so an unloaded entry is never valid.
        // Example: with expiry 60000, an ad stays valid for the 60 s after loading and is invalid
        // at exactly 60000.
        return status == 1 && timestamp > 0L && expiry > 0L
                && System.currentTimeMillis() - timestamp < expiry;
    }
}
