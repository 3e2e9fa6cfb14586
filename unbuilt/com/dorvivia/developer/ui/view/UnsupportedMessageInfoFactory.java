/*
 * Message info provider that supports no type: isSupported is false for every class and
 * messageInfoFor always throws.
 */
package com.dorvivia.developer.ui.view;

public final class UnsupportedMessageInfoFactory implements MessageInfoProvider {
  @Override
  public boolean isSupported(Class<?> messageType) {
    return false;
  }

  @Override
  public MessageLayoutInfo messageInfoFor(Class<?> messageType) {
    // Callers are expected to check isSupported first, and it is false for every class.
    throw new IllegalStateException("This should never be called.");
  }
}
