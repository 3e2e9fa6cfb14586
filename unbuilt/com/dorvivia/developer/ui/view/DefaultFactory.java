/*
 * Zero-argument function, shared as INSTANCE, that builds a new DefaultState on every invoke;
 * super(0) declares arity zero.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultFactory extends Lambda implements Function0 {
   public static final DefaultFactory INSTANCE = new DefaultFactory();

   public DefaultFactory() {
      super(0);
   }

   @Override
   public final DefaultState invoke() {
      return new DefaultState();
   }
}
