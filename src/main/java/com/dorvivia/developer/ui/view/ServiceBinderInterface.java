/*
 * Marker for binder-backed service interfaces; adds nothing to IInterface, so asBinder stays its
 * only method.
 */
package com.dorvivia.developer.ui.view;

import android.os.IInterface;

public interface ServiceBinderInterface extends IInterface {
}
