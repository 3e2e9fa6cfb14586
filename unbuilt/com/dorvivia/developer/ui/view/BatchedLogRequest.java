/*
 * LogRequest that wraps a list of log requests, with equality, hash and text form taken only from
 * that list.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequest {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequest) {
            return this.logRequests.equals(((BatchedLogRequest) ((LogRequest) obj)).logRequests);
        }
        return false;
    }

    public final int hashCode() {
        // Equal lists give equal hash codes, so the hash agrees with equals.
        return this.logRequests.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
