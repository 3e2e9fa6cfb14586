/*
 * Single callback that receives a zzahb value together with a FirebaseUser.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.firebase.auth.FirebaseUser;

public interface AuthCallback {
    void onAuthResult(zzahb zzahb, FirebaseUser firebaseUser);
}
