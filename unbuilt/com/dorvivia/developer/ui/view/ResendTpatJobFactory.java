/*
 * Builds the job descriptor for the job tagged "ResendTpatJob", with priority 0 and update-current
 * set. The marker constructor only delegates to the private one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResendTpatJobFactory {
   private ResendTpatJobFactory() {
   }

   public ResendTpatJobFactory(DefaultConstructorMarker marker) {
      this();
   }

   public final JobDescriptor makeJobInfo() {
      JobDescriptor jobInfo = (new JobDescriptor("ResendTpatJob")).setPriority(0).setUpdateCurrent(true);
      return jobInfo;
   }
}
