/*
 * Handles clicks on the area-code screen according to the action code fixed at construction. Code
 * 0 calls the activity's back handling, and any other value empties the activity's input field.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.ui.areacode.AreaCodeActivity;

public final class AreaCodeClickListener implements View.OnClickListener {
    /**
     * One class serves several buttons, because each instance is given its own code.
     */
    public final int action;
    public final AreaCodeActivity activity;

    public AreaCodeClickListener(AreaCodeActivity areaCodeActivity, int action) {
        this.action = action;
        this.activity = areaCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                this.activity.binding.inputField.setText("");
        }
    }
}
