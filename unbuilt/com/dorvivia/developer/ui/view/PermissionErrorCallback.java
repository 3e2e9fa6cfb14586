/*
 * A zero-argument function that reports an initialization error to its owner. Invoking it builds
 * an SdkNotInitializedException with a network-permission message, calls its logError method and
 * passes the result to onInitError, then returns Unit.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PermissionErrorCallback extends Lambda implements Function0 {
    final InitCallbackOwner this$0;

    public PermissionErrorCallback(InitCallbackOwner initCallbackOwner) {
        super(0);
        this.this$0 = initCallbackOwner;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.this$0.onInitError(new SdkNotInitializedException("Network permissions not granted").logError$vungle_ads_release());
    }
}
