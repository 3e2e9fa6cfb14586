/*
 * Binder stub that answers interface queries with DESCRIPTOR and accepts the first call
 * transaction by reading its result code and optional Bundle from the parcel.
 */
package com.dorvivia.developer.ui.view;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverBinder extends Binder implements ResultReceiverInterface {
    public static final int CALLBACK_CODE = 0;

    public final ResultReceiver resultReceiver;

    public ResultReceiverBinder(ResultReceiver resultReceiver) {
        super();
        this.resultReceiver = resultReceiver;
        // attachInterface lets queryLocalInterface return this object to callers in the same
        // process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {

        // Call transactions must carry the descriptor token; enforceInterface throws a
        // SecurityException when it does not match.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }

        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }

        if (code == IBinder.FIRST_CALL_TRANSACTION) {
            // The result code and bundle are consumed but not forwarded.
            data.readInt();
            readResultData(data);
            return true;
        }

        return super.onTransact(code, data, reply, flags);
    }

    private static Bundle readResultData(Parcel data) {
        // A leading int tells whether a Bundle follows: 0 means null, and any other value reads
        // the bundle.
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
    }
}
