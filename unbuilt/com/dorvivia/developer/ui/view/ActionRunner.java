/*
 * Runnable that calls one method on target, chosen by kind: kind 0 calls f(), and any other value
 * calls c().
 */
package com.dorvivia.developer.ui.view;

public final class ActionRunner implements Runnable {
   public final int kind;
   public final com.my.tracker.obfuscated.i2 target;

   public ActionRunner(com.my.tracker.obfuscated.i2 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.target.f();
            return;
         default:
            this.target.c();
            return;
      }
   }
}
