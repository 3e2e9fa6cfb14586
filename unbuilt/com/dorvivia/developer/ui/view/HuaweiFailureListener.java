/*
 * Failure listener for Huawei tasks that ignores the exception, so such failures pass silently.
 */
package com.dorvivia.developer.ui.view;

import com.huawei.hmf.tasks.OnFailureListener;

public final class HuaweiFailureListener implements OnFailureListener {
   @Override
   public final void onFailure(Exception exception) {
   }
}
