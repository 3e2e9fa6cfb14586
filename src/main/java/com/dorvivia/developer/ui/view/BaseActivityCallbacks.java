package com.dorvivia.developer.ui.view;

/**
 * The rating dialog's two answers, handled by its host screen: low ratings open the feedback page,
 * high ratings the store page.
 */
public interface BaseActivityCallbacks {

    void onShowFeedback();

    void onRateInStore();

}
