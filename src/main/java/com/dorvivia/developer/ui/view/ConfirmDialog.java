package com.dorvivia.developer.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Yes/no question: an optional title, the message, and a row with the negative and positive
 * buttons. Both buttons close the dialog; the positive one then calls listener. Callers set the
 * fields before show(). It is not cancelable unless cancelable is set.
 */
public final class ConfirmDialog extends Dialog {
    public String title;
    public String message;
    public String negativeText;
    public String positiveText;
    public View.OnClickListener listener;
    /**
     * Shows an information icon above the texts.
     */
    public boolean hintVisible;
    public boolean cancelable;

    public ConfirmDialog(Context context) {
        super(context);
    }

    /**
     * The views are built once, on the first show(). Fields changed after that are not reflected.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // 24 dp in pixels, rounded to nearest. At density 2.75 this is 66 + 0.5 = 66.5, which
        // truncates to 66.
        int padding = (int) (density * 24.0f + 0.5f);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bottom gets half the padding, 33 px in the example above.
        root.setPadding(padding, padding, padding, padding / 2);
        if (this.hintVisible) {
            ImageView hint = new ImageView(context);
            hint.setImageResource(android.R.drawable.ic_dialog_info);
            LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            hintParams.gravity = Gravity.CENTER_HORIZONTAL;
            root.addView(hint, hintParams);
        }
        // A null title or message adds no view, so no blank line is left.
        if (this.title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(this.title);
            titleView.setTextSize(18.0f);
            root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (this.message != null) {
            TextView messageView = new TextView(context);
            messageView.setText(this.message);
            messageView.setTextSize(16.0f);
            root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        // With no negative text, only the positive button is shown.
        if (this.negativeText != null) {
            Button negative = new Button(context, null, android.R.attr.borderlessButtonStyle);
            negative.setText(this.negativeText);
            negative.setAllCaps(false);
            negative.setOnClickListener(v -> dismiss());
            buttons.addView(negative);
        }
        Button positive = new Button(context, null, android.R.attr.borderlessButtonStyle);
        // A null positiveText leaves the button without a label, so callers set it before show().
        positive.setText(this.positiveText);
        positive.setAllCaps(false);
        positive.setOnClickListener(v -> {
            // The dialog is closed before the listener runs, so the listener may open another
            // dialog.
            dismiss();
            if (this.listener != null) {
                this.listener.onClick(v);
            }
        });
        buttons.addView(positive);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        // Read only here in onCreate, so cancelable must be set before the first show().
        setCancelable(this.cancelable);
        // A tap outside the dialog follows the same rule as the back key.
        setCanceledOnTouchOutside(this.cancelable);
    }
}
