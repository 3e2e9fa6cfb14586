/*
 * Checks the timing of an Installation's auth token against the current clock with a one-hour
 * margin, and also holds a pattern for the token's format.
 */
package com.dorvivia.developer.ui.view;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {

    public final TimeSource clock;
    public static final long maxAgeSeconds = TimeUnit.HOURS.toSeconds(1);
    public static TokenValidator instance;
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public TokenValidator(TimeSource timeSource) {
        this.clock = timeSource;
    }

    public final boolean isValid(Installation installation) {
        if (TextUtils.isEmpty(installation.authToken)) {
            return true;
        }
        // Returns true when the token is missing or expires less than an hour from now. E.g.
        // created at 1000 s with expiresInSecs 7200, the expiry of 8200 falls below now+3600 once
        // now passes 4600.
        long j = installation.tokenCreationEpochSecs + installation.expiresInSecs;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // This only dereferences clock; the time itself comes from System.currentTimeMillis.
        this.clock.getClass();
        return j < timeUnit.toSeconds(System.currentTimeMillis()) + maxAgeSeconds;
    }
}
