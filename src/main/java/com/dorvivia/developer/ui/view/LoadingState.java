package com.dorvivia.developer.ui.view;

/**
 * Loading state of the street view page: StreetViewModel.state starts at LOADING,
 * StreetViewWebViewClient moves it on, and StreetViewStateHandler (mode 0) shows it.
 */
public enum LoadingState {
    LOADING,
    SUCCESS,
    /**
     * The page loaded, but this place has no street view imagery.
     */
    NO_STREET_VIEW
}
