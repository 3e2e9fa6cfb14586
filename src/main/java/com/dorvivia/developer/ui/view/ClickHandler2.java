package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.view.View;

import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity;

/**
 * Click listener by kind. Kind 27: the home screen's subscribe icon opens the subscription page
 * (with both buttons). Kind 0 (no target) is the home recommended-app card's extra click hook and
 * adds nothing to the card's own store link. Kind 24: the close button of the caller-ID card
 * (CallInfoPopup) takes the card off the screen.
 */
public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Its type depends on kind: MainActivity for 27 and CallInfoPopup for 24. It goes unused for
     * any other kind.
     */
    public final Object target;
    public final int kind;

    public ClickHandler2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 27: {
                MainActivity activity = (MainActivity) this.target;
                Intent intent = new Intent(activity, SubscribeActivity.class);
                // Tells the subscription page to show both buttons.
                intent.putExtra("extra_from_show_two_btn", true);
                activity.startActivity(intent);
                return;
            }
            case 24:
                // The close button of the caller-ID card.
                ((CallInfoPopup) this.target).dismiss();
                return;
            // Kind 0 and any other unlisted kind do nothing here.
            default:
                return;
        }
    }
}
