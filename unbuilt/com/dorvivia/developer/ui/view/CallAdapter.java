/*
 * Converts a Call into another object and reports a response Type.
 */
package com.dorvivia.developer.ui.view;

import java.lang.reflect.Type;

public interface CallAdapter {
    Object adapt(Call call);

    Type responseType();
}
