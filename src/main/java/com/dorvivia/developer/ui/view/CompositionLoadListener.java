/*
 * Callback interface through which a finished composition load hands back its AlertDialogWrapper
 * result.
 */
package com.dorvivia.developer.ui.view;

public interface CompositionLoadListener {
    void onCompositionLoaded(AlertDialogWrapper composition);
}
