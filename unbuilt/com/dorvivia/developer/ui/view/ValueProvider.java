/*
 * Extends BaseProvider with createValue and a parse that takes a ContinuationInterceptor.
 */
package com.dorvivia.developer.ui.view;

public interface ValueProvider extends BaseProvider {
    Object createValue();

    Object parse(ContinuationInterceptor continuationInterceptor);
}
