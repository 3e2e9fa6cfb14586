/*
 * Callback that receives a view together with phone number information.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

public interface ViewCallback {
  void onViewEvent(View view, PhoneNumberInfo info);
}
