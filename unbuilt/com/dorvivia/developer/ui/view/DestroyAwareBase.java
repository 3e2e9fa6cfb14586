/*
 * Gives subclasses a fixed, empty onDestroy that they cannot override.
 */
package com.dorvivia.developer.ui.view;

public abstract class DestroyAwareBase implements SuspendingImageTarget {
    @Override 
    public final void onDestroy() {
    }
}
