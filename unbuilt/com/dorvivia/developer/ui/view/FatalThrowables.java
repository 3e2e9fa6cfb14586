/*
 * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged, and returns normally for
 * any other throwable, including null.
 */
package com.dorvivia.developer.ui.view;

public final class FatalThrowables {
  /**
   * The public constructor ignores its marker and delegates to the private one.
   */
  public FatalThrowables(AccessMarker marker) {
    this();
  }

  private FatalThrowables() {
  }

  final void throwIfFatal(Throwable t) {
    if (t instanceof VirtualMachineError) {
      throw (VirtualMachineError) t;
    } else if (t instanceof ThreadDeath) {
      throw (ThreadDeath) t;
    } else if (t instanceof LinkageError) {
      throw (LinkageError) t;
    }
  }
}
