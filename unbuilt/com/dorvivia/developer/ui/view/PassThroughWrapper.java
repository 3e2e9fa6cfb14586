/*
 * WrapperBase subclass that adds nothing and passes its source and options straight to its parent.
 */
package com.dorvivia.developer.ui.view;

public final class PassThroughWrapper extends WrapperBase {
    public PassThroughWrapper(WrapperSource source, WrapperOptions options) {
        super(source, options);
    }
}
