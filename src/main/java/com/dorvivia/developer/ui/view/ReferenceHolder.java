/*
 * AtomicReference subclass that adds a plain, non-atomic value field beside its own.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder extends AtomicReference {
    public Object value;
}
