package com.dorvivia.developer.ui.view;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dorvivia.developer.caller.friend.SignInActivity;

/**
 * Keyboard action of a text field; kind 2 (the sign-in name field) submits the name.
 */
public final class EnterCodeEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * target must be a SignInActivity, or the cast in onEditorAction throws.
     */
    public final Object target;
    public final int kind;

    public EnterCodeEditorActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ((SignInActivity) this.target).submitName();
        // Every action submits the name, not only done or enter. Returning true stops the default
        // handling.
        return true;
    }
}
