/*
 * Runnable that carries a target and two long values; when run, kind selects the static method
 * that receives all three. Kind 0 casts the target to ReadableBuffer. Every other kind casts it to
 * the second type, so a target that does not match its kind fails with ClassCastException.
 */
package com.dorvivia.developer.ui.view;

public final class DelayedTask2 implements Runnable {
  public final int kind;
  public final Object target;
  public final long first;
  public final long second;

  public DelayedTask2(Object target, long first, long second, int kind) {
    this.kind = kind;
    this.target = target;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ReadableBuffer.process((ReadableBuffer) this.target, this.first, this.second);
        break;

      default:
        com.my.tracker.obfuscated.i2.a((com.my.tracker.obfuscated.i2) this.target, this.first,
            this.second);
        break;
    }
  }
}
