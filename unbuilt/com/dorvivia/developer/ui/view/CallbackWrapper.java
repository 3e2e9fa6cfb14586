package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.dialog.RateDialogFragment;
import com.dorvivia.developer.caller.ui.view.customratebar.CustomRatingBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback whose behaviour kind selects. Kind 29: the settings screen's overlay-permission dialog
 * was closed without going to the permission settings; the close is logged. Kind 23: the rate
 * dialog's rating changed; its face, texts and button follow the stars (one to four stars lead to
 * feedback, five to the store page).
 */
public final class CallbackWrapper implements Function0, CustomRatingBar.OnRatingChangeListener {
    public final int kind;
    public final Object target;

    public CallbackWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                Analytics.logEventWithLabel("draw_over_dialog_click", "close");
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void onRatingChange(CustomRatingBar ratingBar, float rating) {
        switch (this.kind) {
            default:
                RateDialogFragment fragment = (RateDialogFragment) this.target;
                // Once the user has rated, the hint pointing at the stars is no longer needed.
                fragment.getMBinding().rateHintAnimRD.cancelAnimation();
                fragment.getMBinding().rateHintAnimRD.setVisibility(View.GONE);
                int stars = (int) rating;
                int expression;
                int title;
                switch (stars) {
                    case 1:
                        expression = R.drawable.ic_rate_face_1;
                        title = R.string.rate_title_low;
                        break;
                    case 2:
                        expression = R.drawable.ic_rate_face_2;
                        title = R.string.rate_title_low;
                        break;
                    case 3:
                        expression = R.drawable.ic_rate_face_3;
                        title = R.string.rate_title_mid;
                        break;
                    case 4:
                        expression = R.drawable.ic_rate_face_4;
                        title = R.string.rate_title_mid;
                        break;
                    default:
                        expression = R.drawable.ic_rate_face_5;
                        title = R.string.rate_title_high;
                        break;
                }
                // RateOnClickListener modes 0 to 3 (one to four stars) open feedback, 4 the store.
                if (stars >= 5) {
                    fragment.bindContent(expression, title, R.string.rate_desc_store, R.string.rate_btn_store,
                            new RateOnClickListener(fragment, rating, 4));
                } else {
                    fragment.bindContent(expression, title, R.string.rate_desc_feedback, R.string.rate_btn_feedback,
                            new RateOnClickListener(fragment, rating, stars - 1));
                }
                return;
        }
    }
}
