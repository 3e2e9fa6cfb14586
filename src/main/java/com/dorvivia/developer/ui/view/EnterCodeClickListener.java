/*
 * One click listener serves three buttons of the code entry screen, chosen by the mode passed at
 * construction. Mode 0 goes back, mode 1 logs a paste event and copies the clipboard's first text
 * item into the code field, and any other mode submits the code.
 */
package com.dorvivia.developer.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.dorvivia.developer.caller.friend.EnterCodeActivity;

public final class EnterCodeClickListener implements View.OnClickListener {
    public final int mode;
    public final EnterCodeActivity activity;

    public EnterCodeClickListener(EnterCodeActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EnterCodeActivity enterCodeActivity = this.activity;
        int defaultResult;
        String str;
        switch (this.mode) {
            case 0:
                defaultResult = EnterCodeActivity.defaultResult;
                enterCodeActivity.onBackPressed();
                return;
            case 1:
                defaultResult = EnterCodeActivity.defaultResult;
                Analytics.logEventWithLabel("realtime_locator_enter_code_page_click", "paste");
                // The clipboard is looked up through the activity's own activity field; a null
                // manager or no primary clip leaves str as the empty string.
                ClipboardManager clipboard = (ClipboardManager) enterCodeActivity.activity.getSystemService("clipboard");
                str = "";
                if (clipboard != null && clipboard.hasPrimaryClip()) {
                    ClipData clip = clipboard.getPrimaryClip();
                    // Each link is checked, so a clip with no items or a null first item falls
                    // back to the empty string, as does a first item whose getText returns null.
                    if (!(clip == null || clip.getItemCount() <= 0 || clip.getItemAt(0) == null)) {
                        CharSequence text = clip.getItemAt(0).getText();
                        if (text != null) {
                            str = text.toString();
                        }
                    }
                }
                if (str != null) {
                    // When nothing usable was found, the field is set to the empty string, which
                    // clears any code already typed.
                    enterCodeActivity.getBinding().etCode.setText(str);
                    return;
                }
                return;
            default:
                defaultResult = EnterCodeActivity.defaultResult;
                enterCodeActivity.submitCode();
                return;
        }
    }
}
