package com.dorvivia.developer.ui.view;

/**
 * The sink a single-value contact lookup reports to (ContactRequest, BlockedCallHandler and the
 * other subscribe(ContactSource) sources); the sources call it as a ContactErrorSink.
 */
public interface ContactSource {
}
