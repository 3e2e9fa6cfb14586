package com.dorvivia.developer.ui.view;

public interface IndexedSource extends ItemSequence {
   /**
    * Returns a sequence of at most count items.
    */
   ItemSequence limit(int count);

   /**
    * Returns a sequence that skips the first count items.
    */
   ItemSequence slice(int count);
}
