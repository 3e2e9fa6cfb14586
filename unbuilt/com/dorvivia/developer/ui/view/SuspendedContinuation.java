/*
 * Holds a suspending call's state between resumptions: its binding, flow, last result and progress
 * label.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedContinuation extends ContinuationImpl {
   public SubsFreeTrialBinding binding;
   public SuspendingFlow flow;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as resumed, so runSuspending picks up this object
      // instead of making a new one.
      this.label |= Integer.MIN_VALUE;
      return DimenUtils2.runSuspending(null, this);
   }

   public SuspendedContinuation(Continuation completion) {
      super(completion);
   }
}
