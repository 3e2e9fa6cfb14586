/*
 * Routes a view click to one of two static methods on the handler, picked by the type fixed at
 * construction: 0 selects the first, and any other value selects the second.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final com.my.target.d8 handler;
    public final int type;

    public ClickListenerAdapter(com.my.target.d8 handler, int i) {
        this.type = i;
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                com.my.target.d8.a(this.handler, view);
                break;
            default:
                com.my.target.d8.b(this.handler, view);
                break;
        }
    }
}
