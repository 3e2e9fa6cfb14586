package com.dorvivia.developer.ui.view;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import androidx.core.content.ContextCompat;

/**
 * Two permission checks that callers combine: primary asks whether the runtime permission is
 * granted, secondary whether the system's app-op for it still lets the app use it (some devices
 * turn that off while the permission stays granted).
 */
public final class PermissionChecks {
    public static final PermissionChecks primary = new PermissionChecks(0);
    public static final PermissionChecks secondary = new PermissionChecks(1);

    public final int kind;

    public PermissionChecks(int kind) {
        this.kind = kind;
    }

    /**
     * True only when every permission passes this check.
     */
    public final boolean check(Context context, String[] permissions) {
        // An empty array passes both checks.
        for (String permission : permissions) {
            // Kind 0 checks the runtime grant; every other kind checks the app-op.
            switch (this.kind) {
                case 0:
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                    break;
                default:
                    // Below API 23 there is no app-op for a permission to check.
                    if (Build.VERSION.SDK_INT >= 23) {
                        String op = AppOpsManager.permissionToOp(permission);
                        // A permission with no app-op (null) passes this check.
                        if (op != null) {
                            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                            // Checked for this app's own uid and package; checkOpNoThrow returns a
                            // mode where checkOp would throw.
                            int mode = appOps.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
                            // Any other mode, default and foreground included, passes.
                            if (mode == AppOpsManager.MODE_IGNORED || mode == AppOpsManager.MODE_ERRORED) {
                                return false;
                            }
                        }
                    }
                    break;
            }
        }
        return true;
    }
}
