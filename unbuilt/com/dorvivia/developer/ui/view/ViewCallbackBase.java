/*
 * Extends CallbackContract without adding methods, giving that contract another name.
 */
package com.dorvivia.developer.ui.view;

public interface ViewCallbackBase extends CallbackContract {
}
