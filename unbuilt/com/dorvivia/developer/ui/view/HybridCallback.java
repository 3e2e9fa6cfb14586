/*
 * Combines CompletionCallback and FailureCallback into one type, adding no methods.
 */
package com.dorvivia.developer.ui.view;

public interface HybridCallback extends CompletionCallback, FailureCallback {
}
