/*
 * Abstract set whose final size() returns count(), so subclasses implement count instead of size.
 */
package com.dorvivia.developer.ui.view;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ListSetBase extends AbstractSet implements Set, SizedCollection {
    @Override
    public final int size() {
        return count();
    }

    public abstract int count();
}
