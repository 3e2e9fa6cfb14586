package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

/**
 * Hears the outcome of a piece of work: the permissions granted by a request (all tells whether
 * every requested one was), or a search's results, reported as onEmpty when there are none. A
 * listener takes only the outcomes it cares about; the others are ignored.
 */
public interface ResultListener {
    default void onResult(ArrayList granted, boolean all) {
    }

    default void onEmpty() {
    }

    /**
     * Gets only a non-empty list; no results go to onEmpty instead.
     */
    default void onResults(ArrayList results) {
    }
}
