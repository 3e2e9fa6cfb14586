package com.dorvivia.developer.ui.view;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click listener of the settings screen. Kind 0 wraps a view action and drops a tap that comes
 * less than 500 ms after the last accepted one, so quick repeated taps run the action once. Kinds
 * 2, 3 and 4 are the position chooser's top, bottom and middle rows: the chooser dialog is closed
 * and the row's position is applied.
 */
public final class ClickDebouncer implements View.OnClickListener {
    public final int kind;
    public final Object action;
    public final Dialog dialog;
    /**
     * Starts at 0, so the first tap always passes.
     */
    public long lastClickTime;

    public ClickDebouncer(Function1 action) {
        this.kind = 0;
        this.action = action;
        this.dialog = null;
    }

    public ClickDebouncer(int kind, Dialog dialog, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                long now = System.currentTimeMillis();
                long gap = now - this.lastClickTime;
                // A gap of 1 to 499 ms is a repeated tap; a zero or negative gap (clock moved
                // back) counts as a new tap.
                if (0L < gap && gap < 500L) {
                    return;
                }
                // Only accepted taps move the window. A dropped tap does not extend it.
                this.lastClickTime = now;
                ((Function1) this.action).invoke(view);
                return;
            }
            default:
                // The chooser is closed before the position is applied. Kinds other than 0 need a
                // dialog from the second constructor.
                this.dialog.dismiss();
                ((Function0) this.action).invoke();
                return;
        }
    }
}
