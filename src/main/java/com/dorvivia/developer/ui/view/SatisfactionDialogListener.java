package com.dorvivia.developer.ui.view;

/**
 * The satisfaction dialog's two answers, handled by its host screen: "great" leads to the rate
 * dialog, "not really" to the feedback screen.
 */
public interface SatisfactionDialogListener {

    /**
     * The "great" answer. The host moves on to the rate dialog.
     */
    void onPositiveButtonClicked();

    void showConfirmFeedbackDialog();
}
