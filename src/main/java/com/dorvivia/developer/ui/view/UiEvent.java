package com.dorvivia.developer.ui.view;

/**
 * An input from the feedback screen to its view model (FeedbackViewModel.handleUiEvent).
 */
public interface UiEvent {
}
