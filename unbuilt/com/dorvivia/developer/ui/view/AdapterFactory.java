/*
 * Abstract factory that returns a CallAdapter for a given reflected Type.
 */
package com.dorvivia.developer.ui.view;

import java.lang.reflect.Type;

public abstract class AdapterFactory {
    public abstract CallAdapter getAdapter(Type type);
}
