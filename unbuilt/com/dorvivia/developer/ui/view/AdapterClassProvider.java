/*
 * A BaseProvider that also hands out a Class object through getAdapterClass.
 */
package com.dorvivia.developer.ui.view;

public interface AdapterClassProvider extends BaseProvider {
    Class getAdapterClass();
}
