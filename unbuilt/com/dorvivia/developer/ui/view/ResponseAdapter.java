package com.dorvivia.developer.ui.view;

import java.lang.reflect.Type;

/**
 * Adapts a call to the type a service method returns, and names the response body type.
 */
public interface ResponseAdapter {
    Object adapt(CallType call);

    Type responseType();
}
