/*
 * Stateless UiEvent with a single shared instance exposed as INSTANCE.
 */
package com.dorvivia.developer.ui.view;

public final class DismissEvent implements UiEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
