package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.DialogInComingCallBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The floating caller-ID card shown over other apps while a call rings. BlockedCallHandler adds
 * its view to the window manager; the card takes the {name, number, location} that MergedHandler
 * finds, can be dragged up and down, and goes away on its close button or when the call ends.
 */
public final class CallInfoPopup implements View.OnTouchListener, Consumer {
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View.OnClickListener closeListener;
    public boolean showing;
    public DialogInComingCallBinding binding;
    public Disposable disposable;
    /**
     * Screen y of the previous drag step.
     */
    public float lastRawY;

    @Override
    public final void accept(Object value) {
        // Look-up results that arrive after dismiss, or before the card is bound, are dropped.
        if (!this.showing || this.binding == null) {
            return;
        }
        // Expects at least three entries: name, number, location.
        String[] info = (String[]) value;
        Context context = this.binding.rootView.getContext();
        // An unsaved number shows as unknown, and a number without a known place says so.
        this.binding.tvName.setText(TextUtils.isEmpty(info[0]) ? context.getString(R.string.unknown) : info[0]);
        this.binding.tvNumber.setText(info[1]);
        this.binding.tvLocation.setText(TextUtils.isEmpty(info[2]) ? context.getString(R.string.no_location_for_number) : info[2]);
    }

    /**
     * Removes the card from the screen and stops a look-up still running. Safe to call again.
     */
    public final void dismiss() {
        // Disposed first so a look-up still running cannot write into a card that is being
        // removed.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        if (this.showing && this.windowManager != null && this.binding != null) {
            try {
                this.windowManager.removeView(this.binding.rootView);
            } catch (Exception e) {
                // The view was already gone.
                e.printStackTrace();
            }
        }
        // Cleared even if removal failed, so later calls do not try to remove the view again.
        this.showing = false;
    }

    /**
     * Dragging moves the card up or down. For a card at the bottom the window's y offset counts
     * upwards, so the step is reversed there.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Must return true, or Android sends none of the following move events.
                this.lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float rawY = event.getRawY();
                // Measured from the previous move, not from the down event, so each move adds only
                // its own distance. For example, raw y 300 then 312 gives a step of 12; at the
                // bottom, y drops by 12. Fractions are cut off on each step.
                int step = (int) (rawY - this.lastRawY);
                // The mask ignores horizontal bits, so BOTTOM combined with CENTER_HORIZONTAL
                // still counts as a bottom card.
                if ((this.layoutParams.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                    step = -step;
                }
                this.layoutParams.y += step;
                this.lastRawY = rawY;
                // view must be the view that was added to this window manager.
                this.windowManager.updateViewLayout(view, this.layoutParams);
                return true;
            default:
                // Up and cancel are not consumed.
                return false;
        }
    }
}
