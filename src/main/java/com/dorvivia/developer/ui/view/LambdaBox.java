package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.activity.MyLocationActivity;

import io.reactivex.functions.Consumer;

/**
 * Main-thread consumer of a result ActivityHolder asked for. Kind 14 (my-location screen, type 31):
 * the address line found by CallbackTask kind 10 goes into the address view, which sharing reads.
 */
public final class LambdaBox implements Consumer<Object> {
    public final ActivityHolder holder;
    public final int kind;

    public LambdaBox(ActivityHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // Every kind takes this branch, so target must be a MyLocationActivity.
        switch (kind) {
            default: {
                MyLocationActivity activity = (MyLocationActivity) holder.target;
                // The result can arrive after the screen is gone; the view is then left alone.
                if (!activity.isUnavailable()) {
                    // value must be a String.
                    activity.binding.tvAddress.setText((String) value);
                }
                return;
            }
        }
    }
}
