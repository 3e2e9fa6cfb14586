/*
 * Client-side Binder proxy for ScrollCallback. Each method writes the interface token and its
 * arguments into a Parcel and sends it to remote as a one-way transaction, so the call returns
 * without waiting for a reply. A non-null Bundle is written after a 1 flag; a null Bundle writes
 * only a 0 flag. remote must be set before any call.
 */
package com.dorvivia.developer.ui.view;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ScrollCallbackProxy implements ScrollCallback {
    public IBinder remote;


    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onGreatestScrollPercentageIncreased(int i, Bundle bundle) throws RemoteException {
        Parcel partial1 = Parcel.obtain();
        try {
            partial1.writeInterfaceToken(ScrollCallback.DESCRIPTOR);
            partial1.writeInt(i);
            if (bundle != null) {
                partial1.writeInt(1);
                bundle.writeToParcel(partial1, 0);
            } else {
                partial1.writeInt(0);
            }
            // Transaction code 3 with flag 1 (IBinder.FLAG_ONEWAY); no reply parcel is passed
            // because none comes back. The receiver must read the int, the flag and the Bundle in
            // this same order.
            this.remote.transact(3, partial1, null, 1);
        } finally {
            // Recycling in finally returns the pooled Parcel even when transact throws.
            partial1.recycle();
        }
    }

    @Override
    public void onSessionEnded(boolean z, Bundle bundle) throws RemoteException {
        Parcel partial1 = Parcel.obtain();
        try {
            partial1.writeInterfaceToken(ScrollCallback.DESCRIPTOR);
            partial1.writeInt(z ? 1 : 0);
            if (bundle != null) {
                partial1.writeInt(1);
                bundle.writeToParcel(partial1, 0);
            } else {
                partial1.writeInt(0);
            }
            this.remote.transact(4, partial1, null, 1);
        } finally {
            partial1.recycle();
        }
    }

    @Override
    public void onVerticalScrollEvent(boolean z, Bundle bundle) throws RemoteException {
        Parcel partial1 = Parcel.obtain();
        try {
            partial1.writeInterfaceToken(ScrollCallback.DESCRIPTOR);
            partial1.writeInt(z ? 1 : 0);
            if (bundle != null) {
                partial1.writeInt(1);
                bundle.writeToParcel(partial1, 0);
            } else {
                partial1.writeInt(0);
            }
            // Code 2 here and 3 and 4 in the other methods; each code must match the receiver's
            // dispatch.
            this.remote.transact(2, partial1, null, 1);
        } finally {
            partial1.recycle();
        }
    }
}
