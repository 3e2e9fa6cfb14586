/*
 * Gives a subclass the string form of whatever delegate() returns.
 */
package com.dorvivia.developer.ui.view;

public abstract class DelegatingObject {
   public abstract Object delegate();

   @Override
   public String toString() {
      return this.delegate().toString();
   }
}
