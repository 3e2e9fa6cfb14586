package com.dorvivia.developer.ui.view;

import android.content.DialogInterface;

/**
 * One show listener for several dialogs; kind selects the target's type. Kind 1: the settings
 * screen's privacy-policy dialog around a PolicyWebView. Kinds 2 and 3: the update prompt, as an
 * AlertDialog of UpdateDialogManager (2) or as its own AppDialog (3); both mark the prompt as
 * showing and report its display.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;

    public DialogShowListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 1:
                // This is where the privacy policy page is loaded into the PolicyWebView. No address
                // for it is present in the code, so nothing is loaded and the view stays blank.
                return;
            case 2: {
                UpdateDialogManager manager = (UpdateDialogManager) this.target;
                // The flag is set before the listener runs, so the listener sees the prompt as
                // showing.
                manager.showing.set(true);
                // The listener is optional. Without one, only the flag changes.
                SplashCallback listener = manager.getUpdateListener();
                if (listener != null) {
                    listener.onUpgradeDisplayed();
                }
                return;
            }
            default: {
                // The AppDialog form is shown by the one UpdateDialogManager.
                UpdateDialogManager manager = UpdateDialogManager.instance;
                manager.showing.set(true);
                SplashCallback listener = manager.getUpdateListener();
                if (listener != null) {
                    listener.onUpgradeDisplayed();
                }
                return;
            }
        }
    }
}
