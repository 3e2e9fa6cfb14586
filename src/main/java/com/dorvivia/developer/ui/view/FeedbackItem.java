package com.dorvivia.developer.ui.view;

/**
 * The reasons the feedback screen offers; selected reasons are kept sorted by ordinal.
 */
public enum FeedbackItem {
    /**
     * Selections sort by ordinal, so reordering these constants reorders saved selections. Drafts
     * store names, so they still read back.
     */
    INCORRECT_NUMBER_LOCATION,
    INCORRECT_NUMBER_LABEL,
    CANT_GET_RESPONSE_AFTER_UNLOCK,
    NOT_SATISFIED_WITH_APP,
    OTHER
}
