/*
 * Handles the exit screen's buttons. Mode 0 logs an exit event, returns result -1 with
 * TAG_FINISH_APP set to true, finishes and plays the exit animation; any other mode behaves like
 * back.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.ExitActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final int mode;
    public final ExitActivity activity;

    public ExitClickListener(ExitActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CoroutineUtils.logEvent("dialog", "exit_app");
                Intent intent = new Intent().putExtra("TAG_FINISH_APP", true);
                Activity exitActivity = this.activity;
                // -1 is Activity.RESULT_OK, so the caller receives the finish-app flag as a
                // successful result.
                exitActivity.setResult(-1, intent);
                exitActivity.finish();
                // Run after finish so the closing uses no enter animation and the given exit
                // animation.
                exitActivity.overridePendingTransition(0, R.anim.anim_act_exit_exit);
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}
