/*
 * FailureWrapper subclass that carries an int flag. The flag is read and changed atomically
 * through the static resumedUpdater.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumedException extends FailureWrapper {

  /**
   * newUpdater fails when the class loads if the field is renamed or stops being a volatile int.
   */
  public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumedException.class, "_resumed$volatile");

  // Looked up by name through the updater above.
  private volatile int _resumed$volatile;

  public ResumedException(Throwable throwable, boolean noStackTrace) {
    super(throwable, noStackTrace);
  }

}
