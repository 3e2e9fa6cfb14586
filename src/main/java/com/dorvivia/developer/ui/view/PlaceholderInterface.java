/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.dorvivia.developer.ui.view;

public interface PlaceholderInterface {}
