/*
 * Callback contract with one no-argument method, onEvent, returning nothing.
 */
package com.dorvivia.developer.ui.view;

public interface Listener2 {
   void onEvent();
}
