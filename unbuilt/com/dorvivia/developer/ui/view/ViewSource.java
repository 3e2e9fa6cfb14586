/*
 * View source exposing its view tree and view binding, on top of view state and message access.
 */
package com.dorvivia.developer.ui.view;

public interface ViewSource extends ViewState, MessageAccessor {
  ViewTree getViewTree();

  ViewBinding getViewBinding();
}
