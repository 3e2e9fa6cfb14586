package com.dorvivia.developer.ui.view;

/**
 * The receiver a subscribe(ContactObserver) source emits to; the area-code filter calls it as a
 * ListObserver, and the contact row tap does not call it.
 */
public interface ContactObserver {
}
