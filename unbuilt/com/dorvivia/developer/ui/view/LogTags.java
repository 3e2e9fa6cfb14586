/*
 * Returns LogTagHolder.TAG through an instance getter; the public marker constructor only
 * delegates to the private one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Gives access to {@link LogTagHolder#TAG}. */
public final class LogTags {

    public LogTags(DefaultConstructorMarker marker) {
        this();
    }

    private LogTags() {
    }

    public String getTAG() {
        return LogTagHolder.TAG;
    }

}
