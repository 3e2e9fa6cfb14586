package com.dorvivia.developer.ui.view;

/**
 * The observer the area-code filter hands its matching rows to.
 */
public interface ListObserver extends ContactObserver {
    /**
     * Called once for each row that matches the current area-code filter.
     */
    void onNext(Object value);
}
