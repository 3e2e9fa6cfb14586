/*
 * Abstract class that declares nothing beyond a public no-argument constructor.
 */
package com.dorvivia.developer.ui.view;

public abstract class AbstractBaseStub {
    public AbstractBaseStub() {
        super();
    }
}
