/*
 * Adds a single integer constant DEFAULT, set to 0, to the Scheduler2 hierarchy.
 */
package com.dorvivia.developer.ui.view;

public abstract class DefaultValues2 extends Scheduler2 {
    public static final int DEFAULT = 0;
}
