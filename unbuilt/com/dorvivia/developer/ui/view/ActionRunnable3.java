package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.Dialog;

import androidx.activity.ComponentActivity;

import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;
import com.google.android.gms.maps.model.Marker;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Semaphore;

public final class ActionRunnable3 implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable3(Object target, int actionCode) {
        this.action = actionCode;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (action) {
            case 1:
                {
                LazyInitCallback callback = new LazyInitCallback(null);
                ((LazyInitTask) target).start(callback);
                return;
            }
            case 2:
                {
                AdController controller = ((ControllerHolder) target).controller;
                if (controller.loaded.get()) {
                    PrimaryAdUnit instance = PrimaryAdUnit.instance;
                    if (instance.getState().interstitial != null && controller.activityRef != null) {
                        AdInstance adInstance = instance.getState().interstitial;
                        Activity activity = (Activity) controller.activityRef.get();
                        adInstance.release();
                    }
                    controller.pendingShow = false;
                } else {
                    BufferHelper.process(new byte[]{}, new byte[]{});
                    PrimaryAdUnit instance = PrimaryAdUnit.instance;
                    if (!instance.getState().ready) {
                        BufferHelper.process(new byte[]{}, new byte[]{});
                        if (instance.getState().interstitial != null && controller.activityRef != null) {
                            AdInstance adInstance = instance.getState().interstitial;
                            Activity activity = (Activity) controller.activityRef.get();
                            adInstance.release();
                        }
                        controller.pendingShow = false;
                    } else {
                        controller.showAd(instance.getState().adUnitId, instance.getState().placementId);
                    }
                }
                return;
            }
            case 3:
                {
                AdController controller = (AdController) ((ActivityResultCallback2) target).controller;
                Dialog dialog = controller.dialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        controller.dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    controller.dialog = null;
                }
                return;
            }
            case 10:
                AdEventHandler.handle((AdEventHandler) target);
                return;
            case 14:
                ((ComponentActivity) target).invalidateMenu();
                return;
            case 17:
                Marker marker = ((ContactDetailActivity) target).marker;
                if (marker != null) {
                    marker.showInfoWindow();
                    return;
                }
                return;
            case 28:
                StreamHelper.closeQuietly((ByteArrayInputStream) target);
                return;
            default:
                LoadTask task = (LoadTask) target;
                Semaphore semaphore = task.lock;
                LoadCallback callback = task.callback;
                if (callback != null) {
                    try {
                        semaphore.acquire();
                        callback.onLoaded(task.holder.getResult());
                    } catch (InterruptedException e) {
                    } finally {
                        semaphore.release();
                    }
                }
                return;
        }
    }
}
