/*
 * Implements CallAcceptor with a constructor that keeps nothing from its context, and nests a
 * NotificationListenerService subclass that declares no members of its own.
 */
package com.dorvivia.developer.caller.telephony;

import android.content.Context;
import android.os.Build;
import android.service.notification.NotificationListenerService;

import androidx.annotation.RequiresApi;

import com.dorvivia.developer.ui.view.CallAcceptor;

public class CallSchemeAcceptAPI26 implements CallAcceptor {
    public CallSchemeAcceptAPI26(Context context) {
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static class CallNotiReceiverService extends NotificationListenerService {
    }
}
