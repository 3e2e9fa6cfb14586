package com.dorvivia.developer.ui.view;

public final class LeftApplicationAction extends LambdaBase implements Callback {

    final ClickableAdView owner;

    public LeftApplicationAction(ClickableAdView owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        notifyLeftApplication();
        return UnitValue.INSTANCE;
    }

    public final void notifyLeftApplication() {
        // The listener is optional; without one, invoke does nothing but still returns Unit.
        AdEventListener adListener = owner.getAdListener();
        if (adListener != null) {
            adListener.onAdLeftApplication(owner);
        }
    }
}
