/*
 * Comparator base whose asReverse wraps it in a ReverseComparator.
 */
package com.dorvivia.developer.ui.view;

import java.util.Comparator;

public abstract class ChainableComparator implements Comparator {
   public ChainableComparator asReverse() {
      return new ReverseComparator(this);
   }
}
