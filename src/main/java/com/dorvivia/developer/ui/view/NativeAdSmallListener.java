/*
 * Reacts to ad callbacks for a small native ad layout by hiding the binding's root frame when an
 * ad takes the slot. The type chosen at construction picks the case: 0 to 3 make the frame
 * INVISIBLE, which keeps its layout space, and any other value makes it GONE. Most callbacks do
 * nothing for every type.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.caller.id.phone.number.location.databinding.NativeAdSmallBinding;

import java.util.List;

public final class NativeAdSmallListener implements NativeAdCallback, NativeSlotListener {

    /**
     * Only 0 to 3 have their own cases; all other values share the default branch.
     */
    public final int type;
    public final NativeAdSmallBinding binding;

    public NativeAdSmallListener(NativeAdSmallBinding binding,  int type) {
        this.type = type;
        this.binding = binding;

    }

    @Override
    public final void onAdImpression() {
        switch (type) {
            case 0:

                return;
            case 1:

                return;
            case 2:

                return;
            case 3:

                return;
            default:

                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (type) {
            case 0:

                return;
            case 1:

                return;
            case 2:

                return;
            case 3:

                return;
            default:

                return;
        }
    }

    @Override
    public final void applyAdVisibility(TaskHandle ad) {
        switch (type) {
            case 0:
                binding.rootFrame.setVisibility(View.INVISIBLE);
                return;
            case 1:
                binding.rootFrame.setVisibility(View.INVISIBLE);
                return;
            case 2:
                binding.rootFrame.setVisibility(View.INVISIBLE);
                return;
            case 3:
                binding.rootFrame.setVisibility(View.INVISIBLE);
                return;
            default:

                binding.rootFrame.setVisibility(View.GONE);

                return;
        }
    }

    @Override
    public final void onAdEvent(MultiHandler data) {
        switch (type) {
            case 0:
                return;

            case 1:
                return;
            case 2:
                return;
            case 3:

                return;
            default:
                return;
        }
    }

    @Override
    public final LoadResult onAdsLoaded(List ads) {
        switch (type) {
            case 0:
                return null;
            case 1:

                return null;
            case 2:
                return null;
            case 3:

                return null;
            default:
                if (ads == null || ads.isEmpty()) return null;
                binding.rootFrame.setVisibility(View.GONE);
                return null;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (type) {
            case 0:

                return;
            case 1:

                return;
            case 2:

                return;
            case 3:

                return;
            default:

                return;
        }
    }

    /**
     * A banner or native ad was put in the slot: the recommended-app card gives way to it.
     */
    @Override
    public final void onAdLoaded(NativeAdWrapper ad) {
        // Passes null, which applyAdVisibility ignores.
        applyAdVisibility(null);
    }

    /**
     * No ad is shown: the recommended-app card stays as the slot's content.
     */
    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdOpened() {
        switch (type) {
            case 0:

                return;
            case 1:

                return;
            case 2:

                return;
            case 3:

                return;
            default:

                return;
        }
    }


}
