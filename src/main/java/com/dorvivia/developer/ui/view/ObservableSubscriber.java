package com.dorvivia.developer.ui.view;

/**
 * A source that runs its work and reports to the given observer (AdPlacement's area-code filter
 * and contact-row tap).
 */
public interface ObservableSubscriber {
    /**
     * Work begins on this call, and the observer receives the results.
     */
    void subscribe(ContactObserver observer);
}
