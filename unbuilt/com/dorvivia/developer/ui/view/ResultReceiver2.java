/*
 * Binder interface that sends a Bundle with a ResultCallback; each call may throw RemoteException.
 */
package com.dorvivia.developer.ui.view;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultReceiver2 extends IInterface {
    void sendResult(Bundle bundle, ResultCallback callback) throws RemoteException;
}
