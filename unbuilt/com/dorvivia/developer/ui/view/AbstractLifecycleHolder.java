/*
 * Abstract LifecycleBase subclass that adds no members of its own.
 */
package com.dorvivia.developer.ui.view;

public abstract class AbstractLifecycleHolder extends LifecycleBase {
}
