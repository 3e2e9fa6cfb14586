/*
 * Declares callbacks that take event data, an int and optionally a string.
 */
package com.dorvivia.developer.ui.view;

public interface EventReporter {
    void notifyState(EventData eventData, int i);

    void reportEvent(EventData eventData, int i);

    void reportEvent(EventData eventData, int i, String str);
}
