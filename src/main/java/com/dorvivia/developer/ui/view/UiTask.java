package com.dorvivia.developer.ui.view;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

/**
 * Main-thread step of a background read done by ActivityHolder. Kind 1 (ActivityHolder type 9,
 * contact detail): value is whether the real-time locator notice was already opened; if so the
 * notice icon shows its no-warning variant, as after a tap on it (ViewBindingAction 3).
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final ActivityHolder holder;
    public final Object value;

    public UiTask(int kind, ActivityHolder holder, Object value) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only one branch exists, so every kind takes it.
        switch (kind) {
            default: {
                ContactDetailActivity activity = (ContactDetailActivity) holder.target;
                // A null value counts as false. The page may have closed while the read ran, and
                // then its views are left alone.
                if (Boolean.TRUE.equals(value) && !activity.isPageClosed()) {
                    activity.binding.ivNotice.setImageResource(R.drawable.ic_search_result_tip_no_warming);
                }
                return;
            }
        }
    }
}
