/*
 * Final ClassToken subclass that only passes its class to the parent constructor.
 */
package com.dorvivia.developer.ui.view;

public final class ClassTokenWrapper extends ClassToken {
    public ClassTokenWrapper(Class cls) {
        super(cls);
    }
}
