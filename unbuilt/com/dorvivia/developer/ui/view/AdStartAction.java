package com.dorvivia.developer.ui.view;

public final class AdStartAction extends LambdaBase implements Callback {

    final PlayableAdView owner;

    public AdStartAction(PlayableAdView owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        notifyAdStart();
        return UnitValue.INSTANCE;
    }

    public final void notifyAdStart() {
        // Without a listener nothing is reported, but Unit is still returned.
        AdEventListener adListener = owner.getAdListener();
        if (adListener != null) {
            adListener.onAdStart(owner);
        }
    }
}
