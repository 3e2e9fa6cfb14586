/*
 * Forwards a click to one of two static methods on com.inmobi.media.ae, passing the stored
 * delegate and the clicked view. Kind 0 selects the first method, and any other value selects the
 * second.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final com.inmobi.media.ae delegate;

    public ViewClickListener(com.inmobi.media.ae aeVar, int i) {
        this.kind = i;
        this.delegate = aeVar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.inmobi.media.ae.a(this.delegate, view);
                return;
            default:
                com.inmobi.media.ae.b(this.delegate, view);
                return;
        }
    }
}
