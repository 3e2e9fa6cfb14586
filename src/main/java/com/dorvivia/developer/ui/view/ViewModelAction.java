package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.activity.MainViewModel;

import io.reactivex.functions.Consumer;

/**
 * Value consumer of a MainViewModel subscription. Kind 0 receives the stored splash count; like
 * the friend-count consumer (DispatchFunction kind 6) it reads the value and changes nothing.
 */
public final class ViewModelAction implements Consumer<Object> {
    public final MainViewModel viewModel;
    public final int kind;

    public ViewModelAction(MainViewModel mainViewModel, int kind) {
        this.viewModel = mainViewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // No kind has a case of its own. Each value is received and dropped.
        switch (this.kind) {
            default:
                return;
        }
    }
}
