/*
 * Three message event kinds. Each carries a fixed integer code, 0 to 2, which getNumber returns to
 * NumberProvider callers.
 */
package com.dorvivia.developer.ui.view;

public enum MessageEvent implements NumberProvider {
   UNKNOWN_EVENT(0),
   MESSAGE_DELIVERED(1),
   MESSAGE_OPEN(2);

   public final int code;

   private MessageEvent(int code) {
      this.code = code;
   }

   @Override
   public final int getNumber() {
      return this.code;
   }
}
