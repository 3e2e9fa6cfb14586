package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.friend.ShareCodeActivity;

/**
 * Click handler chosen by kind: any kind left here (6, the invitation page's invite button) shares
 * the user's invitation code. Kind 3 (BannerController's, which nothing constructs) is in sdk-cases.
 */
public final class FeedbackSuccessClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FeedbackSuccessClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only a default branch, so every kind shares the code.
        switch (this.kind) {
            default: {
                // target must be a ShareCodeActivity, or the cast throws.
                ShareCodeActivity activity = (ShareCodeActivity) this.target;
                // Empty when no code is stored. The empty code is then shared.
                String code = SpUtils.getString(activity, "unique code", "");
                // The share text names the code and the app.
                new ClickHandler(activity, code, activity.getString(R.string.app_name), 4).onClick(view);
                return;
            }
        }
    }
}
