/*
 * Receives a token and a user from a sign-in step and applies them to the FirebaseAuth held since
 * construction. Both values are null-checked, the token is handed to the user, and both are then
 * passed, with two boolean flags, to a static FirebaseAuth method.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseUserCallback implements AuthCallback {
    public final FirebaseAuth auth;

    public FirebaseUserCallback(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    @Override
    public final void onAuthResult(zzahb token, FirebaseUser firebaseUser) {
        // checkNotNull throws on a null argument, so neither the user nor auth is touched when
        // either value is missing.
        Preconditions.checkNotNull(token);
        Preconditions.checkNotNull(firebaseUser);
        firebaseUser.L(token);
        FirebaseAuth.e(this.auth, firebaseUser, token, true, false);
    }
}
