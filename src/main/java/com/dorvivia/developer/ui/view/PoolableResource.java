/*
 * Contract for a resource that reports its class, value and size and can be recycled.
 */
package com.dorvivia.developer.ui.view;

public interface PoolableResource {
   Class getType();

   Object get();

   int getSize();

   void recycle();
}
