/*
 * Handles a click on one of the host dialog's buttons, choosing what to do by the action code
 * fixed at construction. Action 0 tells the manager's optional update listener about the click and
 * then calls handleUpdateAction with the activity and the manager's stored updateInfo. Any other
 * code closes the dialog through the manager unless the update is forced.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.view.View;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 takes the upgrade branch, and every other value falls to the
     * default branch.
     */
    public final int action;
    public final AppDialog host;
    public final Activity activity;

    public ClickActionListener(AppDialog host, Activity activity, int action) {
        this.action = action;
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                byte[] encoded = {-53, 124, 69, 64, 78, -60, -109, -30, -53, 120, 85, 78, 84, -127, -48, -20, -41, 111,
                        74, 0};
                byte[] key = {-66, 12, 33, 33, 58, -95, -77, -128};
                int i = 0;
                int keyIndex = 0;
                while (i < 20) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    encoded[i] ^= key[keyIndex];
                    i++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                // host.data must be an UpdateDialogManager, or the cast throws.
                UpdateDialogManager manager = (UpdateDialogManager) host.data;
                // The listener is optional; handleUpdateAction runs whether or not one is set.
                if (manager.getUpdateListener() != null) {
                    manager.getUpdateListener().onUpgradeClick();
                }
                manager.handleUpdateAction(activity, manager.updateInfo);
                return;
            }
            default: {
                byte[] encoded = {7, -101, 67, -7, 27, 50, -105, -37, 16, -125, 67, -28, 94, 113, -103, -57, 7, -100,
                        13};
                byte[] key = {100, -9, 44, -118, 126, 18, -11, -82};
                int i = 0;
                int keyIndex = 0;
                while (i < 19) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    encoded[i] ^= key[keyIndex];
                    i++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                // host.data must be an UpdateDialogManager here as well.
                UpdateDialogManager manager = (UpdateDialogManager) host.data;
                if (manager.getUpdateListener() != null) {
                    manager.getUpdateListener().getClass();
                }
                // A forced update keeps the dialog open, so this button leaves it on screen.
                if (!manager.isForced()) {
                    manager.dismissDialog(activity);
                }
                return;
            }
        }
    }
}
