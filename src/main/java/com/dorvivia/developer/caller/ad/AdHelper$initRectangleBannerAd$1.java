/*
 * Ties a rectangle banner's container to the lifecycle of the screen that registered this
 * observer. Resume and pause are forwarded to the shared AdManager for that container, and destroy
 * releases the banner there. The container is fixed at construction, so each observer serves
 * exactly one banner.
 */
package com.dorvivia.developer.caller.ad;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorvivia.developer.ui.view.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class AdHelper$initRectangleBannerAd$1 implements DefaultLifecycleObserver {
    public final ViewGroup view;

    public AdHelper$initRectangleBannerAd$1(FrameLayout frameLayout) {
        view = frameLayout;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        AdManager.instance.destroyBanner(view);
        // The banner is released before the default callback runs, whereas pause and resume call
        // the default first and then act on the banner.
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onPause(owner);
        AdManager.instance.pauseBanner(view);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
        AdManager.instance.resumeBanner(view);
    }

    /**
     * Create, start and stop only delegate to the interface defaults, so the banner reacts to
     * pause, resume and destroy alone.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
