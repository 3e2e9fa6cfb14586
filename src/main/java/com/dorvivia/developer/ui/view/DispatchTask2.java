/*
 * Runs one of two deferred actions chosen by kind, reading target, payload and flag as differently
 * typed objects for each kind. Kind 1 handles a tap on a contact row in the contact screen: it
 * either hands the number back to the calling screen or starts a background load. Kind 3 sets or
 * clears the app's notification delegate and then completes a task. Any other kind does nothing.
 */
package com.dorvivia.developer.ui.view;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;

import com.dorvivia.developer.caller.enity.ContactRowBean;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch in run; the casts of target and payload only hold for the matching kind,
     * so a mismatched pair fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public DispatchTask2(Object target, Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * The three constructors store the same four fields and differ only in parameter order.
     */
    public DispatchTask2(Object target, boolean flag, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    public DispatchTask2(boolean flag, Object target, Object payload, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object payload = this.payload;
        boolean flag = this.flag;
        switch (this.kind) {
            case 1:
                AdPlacement handler = (AdPlacement) target;
                ContactActivity contactActivity = (ContactActivity) ((TypedDelegate) handler.holder).delegate;
                // The flag is inverted before being handed to the loader, so true here means false
                // there.
                boolean z = !flag;
                String[] permissions = ContactActivity.PERMISSIONS;
                Intent intent = contactActivity.getIntent();
                // When the screen was opened from FindNumLocationActivity it acts as a picker and
                // returns the chosen number instead of opening anything.
                if (FindNumLocationActivity.class.getName().equals(intent.getStringExtra("key_act_from"))) {
                    Intent intent2 = new Intent();
                    intent2.putExtra(" CONTACT NUMBER", ((ContactRowBean) payload).getContactsBean().getNumber());
                    // -1 is Activity.RESULT_OK, so the caller reads the number from the result
                    // intent under the " CONTACT NUMBER" key.
                    contactActivity.setResult(-1, intent2);
                    contactActivity.finish();
                } else {
                    Analytics.logEventWithLabel("contacts_page_click", "click_contact");
                    FriendLoader loader = new FriendLoader(contactActivity, (ContactRowBean) payload, z, 2);
                    Disposable observable2 = Observable.create(loader).subscribeOn(RequestMode.BACKGROUND).subscribe();
                    // The subscription is kept in the activity's disposables collection so it can
                    // be disposed together with the others there.
                    contactActivity.disposables.add(observable2);
                }
                return;

            case 3:
                Context context2 = (Context) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) payload;
                try {
                    // Only a call made with the app's own uid changes preferences or the delegate;
                    // any other caller changes nothing, but the task is still completed.
                    if (Binder.getCallingUid() == context2.getApplicationInfo().uid) {
                        Context applicationContext = context2.getApplicationContext();
                        // Falls back to the given context when there is no application context;
                        // the stored flag records that proxy setup has run.
                        SharedPreferences.Editor edit = (applicationContext != null ? applicationContext : context2).getSharedPreferences("com.google.firebase.messaging", 0).edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        NotificationManager notificationManager = context2.getSystemService(NotificationManager.class);
                        // True hands notifications to com.google.android.gms; false clears the
                        // delegate only if that package holds it, so a delegate set to any other
                        // package is kept.
                        if (flag) {
                            notificationManager.setNotificationDelegate("com.google.android.gms");
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            notificationManager.setNotificationDelegate(null);
                        }
                    } else {
                        context2.getPackageName();
                    }
                    return;
                } finally {
                    // Runs on every exit, including exceptions, so anyone waiting on the task is
                    // always released; trySetResult does not throw if the task is already
                    // complete.
                    taskCompletionSource.trySetResult(null);
                }

            default:
                return;
        }
    }
}
