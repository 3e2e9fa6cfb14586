/*
 * Keeps an email credential, an optional user and a flag, and on execute sends them with the given
 * string through the auth object's client field e. The flag picks reauthentication of the stored
 * user or a plain sign-in with the credential alone, and the client's task is returned to the
 * caller.
 */
package com.dorvivia.developer.ui.view;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzadv;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class EmailSignInOperation extends ExceptionPropagator {
   public final EmailAuthCredential credential;

   public final FirebaseUser user;
   public final FirebaseAuth auth;
   /**
    * True takes the reauthentication branch, which needs user; false never reads user.
    */
   public final boolean reauthenticate;

   public EmailSignInOperation(FirebaseAuth auth, boolean reauthenticate, FirebaseUser user, EmailAuthCredential credential) {
      this.auth = auth;
      this.reauthenticate = reauthenticate;
      this.user = user;
      this.credential = credential;
   }

   @Override
   public final Task execute(String captcha) {
      TextUtils.isEmpty(captcha);
      EmailAuthCredential credential = this.credential;
      boolean reauth = this.reauthenticate;
      FirebaseAuth auth = this.auth;
      if (reauth) {
         zzadv client = auth.e;
         // checkNotNull throws here when user is null, before any request is sent.
         FirebaseUser user = Preconditions.checkNotNull(this.user);
         // FirebaseAuthCallback kind 0, built on the same auth object, receives the outcome of the
         // reauthentication.
         FirebaseAuthCallback callback = new FirebaseAuthCallback(auth, 0);
         return client.zzr(auth.a, user, credential, captcha, callback);
      } else {
         zzadv client = auth.e;
         // This path has no user, so a null user field is fine here.
         FirebaseUserCallback callback = new FirebaseUserCallback(auth);
         return client.zzF(auth.a, credential, captcha, callback);
      }
   }
}
