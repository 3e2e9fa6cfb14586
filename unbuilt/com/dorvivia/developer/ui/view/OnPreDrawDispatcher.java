/*
 * Pre-draw listener whose return value decides whether drawing proceeds; by type it forwards to
 * AdPreDrawHelper for 0 and to e5 for any other value, casting target to match.
 */
package com.dorvivia.developer.ui.view;

import android.view.ViewTreeObserver;

import com.applovin.impl.e5;

public final class OnPreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {

    public final int type;

    public final Object target;

    public OnPreDrawDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.type) {
            case 0:
                return AdPreDrawHelper.handlePreDraw((AdPreDrawHelper) this.target);
            default:
                return e5.a((e5) this.target);
        }
    }
}
