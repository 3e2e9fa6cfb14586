package com.dorvivia.developer.ui.view;

/**
 * Joins a zero-argument property reference with Callback and declares nothing of its own.
 */
public interface PropertyGetter extends PropertyReference0, Callback {
}
