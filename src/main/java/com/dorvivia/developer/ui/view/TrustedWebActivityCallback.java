/*
 * Binder interface through which a Trusted Web Activity connection delivers named extra callbacks
 * with a Bundle of arguments.
 */
package com.dorvivia.developer.ui.view;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface TrustedWebActivityCallback extends IInterface {
   /**
    * Swapping '$' for '.' at class load gives the dotted interface token that identifies this
    * Binder interface.
    */
   String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityCallback".replace('$', '.');

   void onExtraCallback(String callbackName, Bundle args) throws RemoteException;
}
