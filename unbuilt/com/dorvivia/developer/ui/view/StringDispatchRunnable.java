/*
 * On run, calls one of va's static methods with the stored target and string: kind 0 calls b, kind
 * 1 calls a, any other kind calls c.
 */
package com.dorvivia.developer.ui.view;

public final class StringDispatchRunnable implements Runnable {
   public final int kind;
   public final com.inmobi.media.va target;
   public final String payload;

   public StringDispatchRunnable(com.inmobi.media.va target, String payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            com.inmobi.media.va.b(this.target, this.payload);
            break;
         case 1:
            com.inmobi.media.va.a(this.target, this.payload);
            break;
         default:
            com.inmobi.media.va.c(this.target, this.payload);
      }

   }
}
