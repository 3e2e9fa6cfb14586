package com.dorvivia.developer.ui.view;

import java.lang.reflect.Type;

/**
 * Adapts a pending HTTP call into the value a service method returns; responseType is the type
 * its body is converted to.
 */
public interface CallAdapterBridge {
    Type responseType();

    Object adapt(PendingCall call);
}
