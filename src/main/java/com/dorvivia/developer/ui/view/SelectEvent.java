package com.dorvivia.developer.ui.view;

/**
 * A feedback reason was tapped; the view model toggles it.
 */
public final class SelectEvent implements UiEvent {
    /**
     * Carries the tapped item. Whether it turns on or off is decided by the view model.
     */
    public final FeedbackItem item;

    public SelectEvent(FeedbackItem item) {
        this.item = item;
    }
}
