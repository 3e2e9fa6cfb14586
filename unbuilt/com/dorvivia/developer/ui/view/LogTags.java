package com.dorvivia.developer.ui.view;

/** Gives access to {@link LogTagHolder#TAG}. */
public final class LogTags {

    /**
     * The marker argument is ignored; it only sets this constructor apart from the private one.
     */
    public LogTags(ConstructorMarker marker) {
        this();
    }

    private LogTags() {
    }

    public String getTAG() {
        return LogTagHolder.TAG;
    }

}
