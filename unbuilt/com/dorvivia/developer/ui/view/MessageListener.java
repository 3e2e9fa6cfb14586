/*
 * An overlay listener that, when a task loads, hands the loaded model to the ad loading controller
 * together with the application context and Keys.appPref. Failures are ignored.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class MessageListener implements OverlayListener {
     @Override
     public  void onLoaded(Object taskHandle) {
        // The handle must be an InlineModel; otherwise the cast throws ClassCastException.
        InlineModel inlineModel = (InlineModel) taskHandle;
        String AppPref = Keys.appPref;
        AdLoadingController inlineManager = this.owner;
        // Each call passes the application context, not the context stored in this listener.
        Context appContext = this.context.getApplicationContext();
        inlineManager.load(appContext, inlineModel, AppPref);
    }

     @Override
     public  void onFailure(MultiHandler inlineWebView) {
    }
    public final Context context;
    public final AdLoadingController owner;
    public MessageListener(AdLoadingController adLoadingController, Context context) {
        this.owner = adLoadingController;
        this.context = context;
    }
}
