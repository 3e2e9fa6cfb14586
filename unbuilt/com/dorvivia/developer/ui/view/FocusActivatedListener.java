/*
 * Mirrors focus onto the host holder's itemView: gaining focus sets it activated and losing focus
 * clears it. The holder is fetched from the host on every change.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

public final class FocusActivatedListener implements View.OnFocusChangeListener {
    public final RemarkHost host;

    public FocusActivatedListener(RemarkHost remarkHost) {
        this.host = remarkHost;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.host.getHolder().itemView.setActivated(z);
    }
}
