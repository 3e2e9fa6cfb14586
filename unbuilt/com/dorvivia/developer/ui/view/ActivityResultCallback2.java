package com.dorvivia.developer.ui.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dorvivia.developer.caller.dialog.ThanksFeedbackDialogFragment;
import com.dorvivia.developer.caller.ui.activity.MainActivity;

/**
 * Activity-result callback by kind. Kind 13: the feedback page opened from the home screen came
 * back with RESULT_OK, so the thank-you dialog is shown there.
 */
public final class ActivityResultCallback2 implements ActivityResultCallback<ActivityResult> {
    public final Object host;
    public final int kind;

    public ActivityResultCallback2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 13: {
                MainActivity activity = (MainActivity) this.host;
                if (result != null && result.getResultCode() == -1 && !activity.isUnavailable()) {
                    new ThanksFeedbackDialogFragment().show(activity.getSupportFragmentManager(), "ThanksFeedbackDialogFragment");
                }
                return;
            }
            default:
                return;
        }
    }
}
