package com.dorvivia.developer.ui.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog built from a PermissionDialogBuilder: the message (or the custom view) above a row with
 * the negative and positive buttons. A button tap calls its listener with this dialog, then
 * dismisses it.
 */
public final class AlertDialogWrapper extends Dialog {
    public final PermissionDialogBuilder builder;
    public final Button actionButton;

    public AlertDialogWrapper(PermissionDialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
        // Must come before setContentView, or requesting the window feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = builder.context.getResources().getDisplayMetrics().density;
        // 24 dp in pixels, rounded. At density 2.0, 24 × 2 + 0.5 = 48.5 gives 48; at 3.0 it gives
        // 72.
        int padding = (int) (density * 24.0f + 0.5f);

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bottom gets half, e.g. 48 px becomes 24.
        root.setPadding(padding, padding, padding, padding / 2);
        if (builder.content != null) {
            TextView message = new TextView(builder.context);
            message.setText(builder.content);
            message.setTextSize(16.0f);
            root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (builder.customView != null) {
            root.addView(builder.customView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout buttons = new LinearLayout(builder.context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // The buttons sit at the end edge, negative before positive.
        buttons.setGravity(Gravity.END);
        if (builder.negativeText != null) {
            // The borderless style attribute gives flat text buttons.
            Button negative = new Button(builder.context, null, android.R.attr.borderlessButtonStyle);
            negative.setText(builder.negativeText);
            negative.setAllCaps(false);
            // The color is applied only when set, so a default 0 does not paint the text
            // transparent.
            if (builder.negativeColorSet) {
                negative.setTextColor(builder.negativeColor);
            }
            negative.setOnClickListener(v -> onButton(builder.negativeListener));
            buttons.addView(negative);
        }
        // The positive button always exists and is hidden when it has no text, so actionButton is
        // never null.
        Button positive = new Button(builder.context, null, android.R.attr.borderlessButtonStyle);
        positive.setAllCaps(false);
        if (builder.positiveText != null) {
            positive.setText(builder.positiveText);
        } else {
            positive.setVisibility(View.GONE);
        }
        positive.setOnClickListener(v -> onButton(builder.positiveListener));
        buttons.addView(positive);
        this.actionButton = positive;
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setCancelable(builder.cancelable);
        // Touching outside cancels only when the dialog is cancelable at all.
        setCanceledOnTouchOutside(builder.cancelable && builder.cancelOnTouchOutside);
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
        if (builder.showListener != null) {
            setOnShowListener(builder.showListener);
        }
    }

    /**
     * The listener runs before dismiss, so it can still read the dialog. Dismiss happens even with
     * no listener.
     */
    private void onButton(CompositionLoadListener listener) {
        if (listener != null) {
            listener.onCompositionLoaded(this);
        }
        dismiss();
    }
}
