package com.dorvivia.developer.ui.view;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain dialog whose content, window and cancel behaviour the caller sets (the home screen's
 * full-screen loading veil, the settings screen's position chooser).
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * themeResId picks the dialog style; the one-argument form uses the context's default dialog
     * theme.
     */
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
