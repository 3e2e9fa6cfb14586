/*
 * Click listener that passes the clicked view to one of three methods on the held handler, chosen
 * by kind. Kind 0 calls b, kind 1 calls c, and any other value calls a.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final com.my.target.d9 handler;

    public ClickDispatcher(com.my.target.d9 handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.handler.b(view);
                return;
            case 1:
                this.handler.c(view);
                return;
            default:
                this.handler.a(view);
                return;
        }
    }
}
