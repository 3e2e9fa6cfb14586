package com.dorvivia.developer.ui.view;

/**
 * The callback an ad SDK initialization reports its outcome to (AdManager.initialize and
 * initializeWithCallback). The outcome is delivered through ActionRunnable.postEvent, so the type
 * itself declares no method.
 */
public interface PairCallback {
}
