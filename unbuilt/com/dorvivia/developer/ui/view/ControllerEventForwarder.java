/*
 * Receives events through two interfaces and passes each one straight to a static call with the
 * controller it holds, adding no state or logic of its own.
 */
package com.dorvivia.developer.ui.view;

public final class ControllerEventForwarder implements com.ironsource.k4.d, com.ironsource.f7 {
    public final com.ironsource.sdk.controller.v sdkController;

    public ControllerEventForwarder(com.ironsource.sdk.controller.v controller) {
        this.sdkController = controller;
    }

    @Override // com.ironsource.k4.d
    public void a(com.ironsource.b7 event) {
        com.ironsource.sdk.controller.v.d(this.sdkController, event);
    }

    /**
     * Told apart from the other a only by its parameter type.
     */
    @Override // com.ironsource.f7
    public void a(com.ironsource.e7 event) {
        com.ironsource.sdk.controller.v.a(this.sdkController, event);
    }
}
