/*
 * Global-layout listener that forwards a target and two values stored at construction to one of
 * two static callbacks, chosen by kind. Kind 0 casts them to an InMobi ci, a byte array and
 * WatermarkData and calls ci.a. Any other kind casts them to an AppLovin e1, a View and a
 * FrameLayout and calls e1.e. Values of other types make the casts throw ClassCastException. The
 * call repeats on every global layout for as long as the listener stays registered.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.inmobi.ads.WatermarkData;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public final Object first;
    public final Object second;

    public ViewLayoutListener(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0 -> {
                byte[] bArr = (byte[]) this.first;
                WatermarkData watermarkData = (WatermarkData) this.second;
                com.inmobi.media.ci.a((com.inmobi.media.ci) this.target, bArr, watermarkData);
            }
            default -> {
                View view = (View) this.first;
                FrameLayout frameLayout = (FrameLayout) this.second;
                com.applovin.impl.e1.e((com.applovin.impl.e1) this.target, view, frameLayout);
            }
        }
    }
}
