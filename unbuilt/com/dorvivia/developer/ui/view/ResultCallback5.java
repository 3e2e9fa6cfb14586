/*
 * A callback for an advertisement request; onSuccess gets the Advertisement and onFailure gets a
 * LoggableException.
 */
package com.dorvivia.developer.ui.view;

public interface ResultCallback5 {
    void onFailure(LoggableException exception);

    void onSuccess(Advertisement advertisement);
}
