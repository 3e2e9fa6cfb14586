/*
 * Reacts to Firebase Auth results for one FirebaseAuth instance. On a status, both types call
 * auth.b() for codes 17011, 17021 and 17005, and type 0 also does so for 17091; other codes are
 * ignored. When a user is ready, both types pass the auth, user and token to FirebaseAuth.e with
 * both flags true, but type 0 first null-checks token and user and passes the token to user.L.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseAuthCallback implements AuthResultCallback {
    public final int callbackType;
    public final FirebaseAuth auth;

    public FirebaseAuthCallback(FirebaseAuth auth, int callbackType) {
        this.callbackType = callbackType;
        this.auth = auth;
    }

    @Override
    public final void onStatus(Status status) {
        switch (this.callbackType) {
            case 0:
                if (status.getStatusCode() == 17011 || status.getStatusCode() == 17021 || status.getStatusCode() == 17005 || status.getStatusCode() == 17091) {
                    this.auth.b();
                    return;
                }
                return;
            default:
                int statusCode = status.getStatusCode();
                if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005) {
                    this.auth.b();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onUserReady(zzahb token, FirebaseUser user) {
        switch (this.callbackType) {
            case 0:
                // checkNotNull throws NullPointerException for a null token or user before the
                // user is touched.
                Preconditions.checkNotNull(token);
                Preconditions.checkNotNull(user);
                user.L(token);
                FirebaseAuth.e(this.auth, user, token, true, true);
                return;
            default:
                FirebaseAuth.e(this.auth, user, token, true, true);
                return;
        }
    }
}
