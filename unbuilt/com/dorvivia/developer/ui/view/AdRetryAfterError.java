package com.dorvivia.developer.ui.view;

/**
 * Reports that the ad server asked for a retry later. It has a fixed code and message and never a
 * cause.
 */
public final class AdRetryAfterError extends LoggableException {
    public AdRetryAfterError() {
        super(ErrorCode.AD_RESPONSE_RETRY_AFTER, "Ads retry-after: Server is busy", null);
    }
}
