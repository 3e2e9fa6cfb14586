/*
 * An AbstractAd whose constructor sets the inherited timeoutMillis and ignores its variant
 * argument.
 */
package com.dorvivia.developer.ui.view;

public final class FiftyMinuteTimeout extends AbstractAd {
    public FiftyMinuteTimeout(int variant) {
        super();
        // 50 minutes
        this.timeoutMillis = 3000000L;
    }
}
