package com.dorvivia.developer.ui.view;

/**
 * A request that loads a resource.
 */
public interface ImageRequest {
  /**
   * Starts the load.
   */
  void begin();

  /**
   * Clears the request.
   */
  void clear();

  /**
   * Pauses the load.
   */
  void pause();

  /**
   * Returns {@code true} if the request is currently running.
   */
  boolean isRunning();

  /**
   * Returns {@code true} if the request is complete.
   */
  boolean isComplete();

  /**
   * Returns {@code true} if the request has been cancelled.
   *
   * @see #clear()
   */
  boolean isCancelled();

  /**
   * Returns {@code true} if the resource is available.
   */
  boolean hasResource();

  /**
   * Returns {@code true} if the given request is equivalent to this request.
   */
  boolean isEquivalentTo(ImageRequest other);
}
