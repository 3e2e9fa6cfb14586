/*
 * Declares no methods, so implementing it only marks a type.
 */
package com.dorvivia.developer.ui.view;

public interface TransportBackend {}
