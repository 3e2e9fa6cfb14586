/*
 * Shows the update_view layout with two click targets. The container opens the
 * com.phone.caller.locator app if it is installed and falls back to its store page, while the
 * close button finishes the activity.
 */
package com.dorvivia.developer.caller.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.ui.view.ErrorHandler;

public class UpdateActivity extends BaseActivity implements View.OnClickListener{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_view);
        findViewById(com.google.android.material.R.id.container).setOnClickListener(this);
        findViewById(R.id.closebtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.google.android.material.R.id.container) {
            // launch the installed app, otherwise open its store page
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // skips straight to the store page.
                getPackageManager().getPackageInfo("com.phone.caller.locator", 0);
                Intent vIntent = getPackageManager().getLaunchIntentForPackage("com.phone.caller.locator");
                // If starting the launch intent throws, the exception is swallowed and the store
                // page opens instead; the return stops it from opening after a successful launch.
                try {
                    startActivity(vIntent);
                    return;
                } catch (Exception ignored) {
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            ErrorHandler.openStorePage(this, "com.phone.caller.locator");
        } else if (id == R.id.closebtn) {
            finish();
        }
    }
}
