/*
 * createAdapter returns null for every request, so callers must handle a null adapter.
 */
package com.dorvivia.developer.ui.view;

public abstract class AdapterFactory2 {

    public static com.ironsource.A createAdapter(com.ironsource.Kg forRequest) {
        return null;
    }
}
