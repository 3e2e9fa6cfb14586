package com.dorvivia.developer.ui.view;

/**
 * Names of the parts of the app whose RxJava chains report errors through
 * ErrorHandler.handlerFor(key); the key only labels the logged error.
 */
public final class ServiceKeys {
    /** Screens of the main process (contact detail and the like). */
    public static final String MAIN = "main";
    /** The incoming-call path (call state listener, caller-ID popup). */
    public static final String CALLER = "caller";

    /**
     * Constants only, so it is never instantiated.
     */
    private ServiceKeys() {
    }
}
