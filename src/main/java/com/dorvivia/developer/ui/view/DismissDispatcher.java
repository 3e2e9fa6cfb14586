/*
 * Listens for a dialog being dismissed and runs one of three cleanups, chosen by the kind given at
 * construction. Kind 1 destroys a PolicyWebView. Kind 2 works on the UpdateDialogManager passed
 * in. Kind 3 reaches the shared UpdateDialogManager.instance instead. Both update kinds clear the
 * showing flag, tell the presenter the dialog was closed, and fire the pending splash callback.
 * Any other kind does nothing.
 */
package com.dorvivia.developer.ui.view;

import android.content.DialogInterface;

import com.dorvivia.developer.caller.ui.activity.SplashReadyListener;
import com.dorvivia.developer.ui.PolicyWebView;

import java.nio.charset.StandardCharsets;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    /**
     * Picks the branch in onDismiss, and target must have the type that branch casts it to; a
     * mismatch throws ClassCastException on dismiss.
     */
    public final int kind;
    public final Object target;

    public DismissDispatcher(Object obj, int i5) {
        this.kind = i5;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        UpdateDialogManager updateDialogManager;
        UpgradeDialogPresenter upgradeDialogPresenter2;
        Object obj = this.target;
        // Kinds outside 1 to 3 fall through the switch without touching target.
        switch (this.kind) {
            case 1:
                ((PolicyWebView) obj).destroy();
                break;
            case 2:
                updateDialogManager = (UpdateDialogManager) obj;
                // Resets the shared flag on the manager so it no longer records the dialog as
                // showing.
                updateDialogManager.showing.set(false);
                byte[] bArr = {126, 24, 86, -90, 16, -118, 61, -23, 106, 1, 112, -69, 29, -104, 58, -51, 76, 24, 64, -68, 46, -112, 58, -64, 94, 20, 67, -86, 12, -107, 58};
                byte[] bArr2 = {26, 113, 37, -53, 121, -7, 78, -88};
                int i5 = 0;
                int i6 = 0;
                for (int i7 = 31; i5 < i7; i7 = 31) {
                    if (i6 >= 8) {
                        i6 = 0;
                    }
                    byte b6 = bArr[i5];
                    int i8 = i6 + 1;
                    bArr[i5] = (byte) (bArr2[i6] ^ b6);
                    i5++;
                    i6 = i8;
                }
                new String(bArr, StandardCharsets.UTF_8);
                if (updateDialogManager.getUpdateListener() != null) {
                    // The cast assumes any registered listener is an UpgradeDialogPresenter; a
                    // listener of another type throws ClassCastException here.
                    upgradeDialogPresenter2 = (UpgradeDialogPresenter) updateDialogManager.getUpdateListener();
                    upgradeDialogPresenter2.onCloseClick();
                    updateDialogManager.getUpdateListener().getClass();
                }
                // The splash callback is read, run if present, and then cleared. A second dismiss
                // with no new callback set therefore does not fire it again.
                SplashReadyListener splashReadyListener = updateDialogManager.activityCallback;
                if (splashReadyListener != null) {
                    splashReadyListener.onSplashReady();
                }
                updateDialogManager.activityCallback = null;
                break;
            case 3:
                AppDialog appDialog = (AppDialog) obj;
                // Same steps as kind 2, for the update dialog's own AppDialog form, which the one
                // UpdateDialogManager shows.
                UpdateDialogManager updateDialogManager2 = UpdateDialogManager.instance;
                updateDialogManager2.showing.set(false);
                // Reads the same singleton again; updateDialogManager2 is the object used for
                // every step below.
                UpdateDialogManager instance = UpdateDialogManager.instance;
                byte[] bArr3 = {-107, 30, -56, -91, 98, 59, 88, 23, -124, 4, -49, -89, 102, 9, 91, 36, -92, 7, -33, -87, 127, 45, 125, 61, -108, 0};
                byte[] bArr4 = {-15, 119, -69, -56, 11, 72, 43, 84};
                int i9 = 0;
                int i10 = 0;
                for (int i11 = 26; i9 < i11; i11 = 26) {
                    if (i10 >= 8) {
                        i10 = 0;
                    }
                    byte b7 = bArr3[i9];
                    int i12 = i10 + 1;
                    bArr3[i9] = (byte) (bArr4[i10] ^ b7);
                    i9++;
                    i10 = i12;
                }
                new String(bArr3, StandardCharsets.UTF_8);
                if (updateDialogManager2.getUpdateListener() != null) {
                    upgradeDialogPresenter2 = (UpgradeDialogPresenter) updateDialogManager2.getUpdateListener();
                    upgradeDialogPresenter2.onCloseClick();
                    updateDialogManager2.getUpdateListener().getClass();
                }
                SplashReadyListener splashReadyListener2 = updateDialogManager2.activityCallback;
                if (splashReadyListener2 != null) {
                    splashReadyListener2.onSplashReady();
                }
                updateDialogManager2.activityCallback = null;
                // Unlike kind 2, this path also drops the manager's dialog reference.
                updateDialogManager2.dialog = null;
                break;
        }
    }
}
