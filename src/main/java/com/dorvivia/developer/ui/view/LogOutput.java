package com.dorvivia.developer.ui.view;

/**
 * Log sink of the billing layer (BillingUtils.getLogger); MyApp sets it on the billing core as its
 * callbackAdapter.
 */
public interface LogOutput {
    /**
     * Each call passes one finished message; the levels rise from debug to error.
     */
    void debug(String message);

    void info(String message);

    void error(String message);
}
