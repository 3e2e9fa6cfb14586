package com.dorvivia.developer.ui.view;

import java.util.Iterator;

/**
 * Source of an untyped iterator; callers cast the elements.
 */
public interface IteratorProvider {
    Iterator iterator();

}
