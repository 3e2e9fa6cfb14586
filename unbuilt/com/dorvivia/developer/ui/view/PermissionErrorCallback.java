package com.dorvivia.developer.ui.view;

public final class PermissionErrorCallback extends LambdaBase implements Callback {
    final InitCallbackOwner this$0;

    public PermissionErrorCallback(InitCallbackOwner initCallbackOwner) {
        super(0);
        this.this$0 = initCallbackOwner;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return UnitValue.INSTANCE;
    }

    public final void invoke_2() {
        this.this$0.onInitError(new SdkNotInitializedException("Network permissions not granted").logError$vungle_ads_release());
    }
}
