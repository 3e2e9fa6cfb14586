/*
 * Every call to iterator returns the same shared EmptyIterables.ITERATOR object.
 */
package com.dorvivia.developer.ui.view;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
     @Override
     public  Iterator iterator() {
        return EmptyIterables.ITERATOR;
    }
}
