package com.dorvivia.developer.ui.view;

public final class AdEndAction extends LambdaBase implements Callback {
    final ListenableAd owner;

    public AdEndAction(ListenableAd ad) {
        super(0);
        owner = ad;
    }

    @Override
    public Object invoke() {
        notifyAdEnd();
        return ea0.a;
    }

    public final void notifyAdEnd() {
        AdEventListener adListener = owner.getAdListener();
        // With no listener set, the end event is dropped silently.
        if (adListener != null) {
            adListener.onAdEnd(owner);
        }
    }
}
