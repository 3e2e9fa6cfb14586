package com.dorvivia.developer.ui.view;

public final class AdClickedCallback extends LambdaBase implements Callback {
    final AdHost this$0;

    public AdClickedCallback(AdHost adHost) {
        super(0);
        this.this$0 = adHost;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return UnitValue.INSTANCE;
    }

    /**
     * Does nothing when the host has no listener. invoke returns UnitValue either way.
     */
    public final void invoke_2() {
        AdEventListener adListener = this.this$0.getAdListener();
        if (adListener != null) {
            adListener.onAdClicked(this.this$0);
        }
    }
}
