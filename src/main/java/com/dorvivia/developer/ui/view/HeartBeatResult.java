/*
 * Immutable value that pairs a non-null user-agent string with a list of dates. Equality, hashing
 * and text are all built from those two fields.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    /**
     * A null str is rejected with NullPointerException before any field is set. arrayList is
     * stored by reference, with no null check.
     */
    public HeartBeatResult(String str, ArrayList arrayList) {
        if (str != null) {
            this.userAgent = str;
            this.usedDates = arrayList;
        } else {
            throw new NullPointerException("Null userAgent");
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HeartBeatResult)) {
            return false;
        }
        String str = this.userAgent;
        HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
        if (str.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the userAgent hash with the constant 1000003 and then XORs in the list hash, so
        // two results that are equal under equals also hash alike.
        int hashCode = (this.userAgent.hashCode() ^ 1000003) * 1000003;
        return hashCode ^ this.usedDates.hashCode();
    }

    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
