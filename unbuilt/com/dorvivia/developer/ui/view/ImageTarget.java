/*
 * Target for image loads that holds its current request and learns its size through a callback. It
 * is told when a load starts, fails, is cleared, or has a ready resource.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends Target {
  void setRequest(Request3 request);

  /**
   * The size arrives later through the callback; removeCallback withdraws a callback that has not
   * yet been answered.
   */
  void getSize(SizeReadyCallback callback);

  void onLoadStarted(Drawable placeholder);

  Request3 getRequest();

  void onLoadFailed(Drawable errorDrawable);

  void onLoadCleared(Drawable placeholder);

  void removeCallback(SizeReadyCallback callback);

  void onResourceReady(Object resource);
}
