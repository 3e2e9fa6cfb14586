package com.dorvivia.developer.ui.view;

import java.util.concurrent.TimeUnit;

/**
 * A duration unit backed by the java.util.concurrent unit it converts with.
 */
public final class TimeUnitWrapper {
    /**
     * Fixed at construction; the wrapper adds no state of its own.
     */
    public final TimeUnit timeUnit;

    public TimeUnitWrapper(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
