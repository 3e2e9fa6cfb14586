package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.View;

/**
 * Settings for an AlertDialogWrapper: message or custom view, the two buttons with their texts and
 * listeners, cancel behaviour and show/dismiss listeners. Fields are set directly by callers.
 */
public final class PermissionDialogBuilder {
    public final Context context;
    public CharSequence content;
    public View customView;
    public CharSequence positiveText;
    public CharSequence negativeText;
    /** Text colours of the negative button; applied only when negativeColorSet is true. */
    public ColorStateList negativeColor;
    public boolean negativeColorSet;
    public CompositionLoadListener positiveListener;
    public CompositionLoadListener negativeListener;
    /**
     * Both default to true: back and outside taps close the dialog unless a caller turns them off.
     */
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnShowListener showListener;

    public PermissionDialogBuilder(Context context) {
        this.context = context;
    }

    public final PermissionDialogBuilder setMessage(int resId) {
        // getText keeps the string resource's styling, unlike getString.
        this.content = context.getText(resId);
        return this;
    }

    public final PermissionDialogBuilder setPositiveText(int resId) {
        this.positiveText = context.getText(resId);
        return this;
    }

    /**
     * Same as setPositiveText.
     */
    public final PermissionDialogBuilder positiveText(int resId) {
        return setPositiveText(resId);
    }
}
