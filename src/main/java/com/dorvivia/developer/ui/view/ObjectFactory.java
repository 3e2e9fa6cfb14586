/*
 * Pairs a data class with a factory that builds a Glide DataRewinder for a given data object.
 */
package com.dorvivia.developer.ui.view;

import com.bumptech.glide.load.data.DataRewinder;

public interface ObjectFactory {

    Class getObjectClass();

    DataRewinder createObject(Object data);
}
