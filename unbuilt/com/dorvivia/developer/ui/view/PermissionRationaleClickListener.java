/*
 * Acts on a click in a permission rationale dialog using the host, request and callbacks fields,
 * which must be set before the dialog can be clicked. The positive button re-issues the permission
 * request from the host, whatever kind of host it is. Any other button passes the requested
 * permissions to callbacks as a list.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;

public final class PermissionRationaleClickListener implements DialogInterface.OnClickListener {
    public Object host;
    public PermissionRequestConfig request;
    public EasyPermissions.PermissionCallbacks callbacks;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PermissionRequestConfig request = this.request;
        // -1 is DialogInterface.BUTTON_POSITIVE; the negative and neutral buttons go to the else
        // branch.
        if (i == -1) {
            Object obj = this.host;
            if (obj instanceof Fragment) {
                ((Fragment) obj).requestPermissions(request.perms, request.requestCode);
            } else if (obj instanceof android.app.Fragment) {
                android.app.Fragment fragment = (android.app.Fragment) obj;
                fragment.requestPermissions(request.perms, request.requestCode);
            } else if (obj instanceof Activity) {
                // AppCompatActivity hosts get helper mode 1 and plain activities get mode 0; both
                // request with the same code and permissions.
                Activity activity = (Activity) obj;
                (activity instanceof AppCompatActivity
                        ? new ActivityPermissionHelper((AppCompatActivity) activity, 1)
                        : new ActivityPermissionHelper(activity, 0))
                        .directRequestPermissions(request.requestCode, request.perms);
            } else {
                // Any other host, including null, throws instead of skipping the request.
                throw new RuntimeException("Host must be an Activity or Fragment!");
            }
        } else {
            EasyPermissions.PermissionCallbacks easyPermissions$PermissionCallbacks = this.callbacks;
            // With no callbacks set, declining does nothing.
            if (easyPermissions$PermissionCallbacks != null) {
                int requestCode = request.requestCode;
                easyPermissions$PermissionCallbacks.b(Arrays.asList(request.perms));
            }
        }
    }
}
