/*
 * Invokes a wrapped reflective Method statically, after checking the class with
 * Arrays2.checkClass, passing the class and Object.class as its two arguments.
 */
package com.dorvivia.developer.ui.view;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends Arrays2 {

   public final Method method;

   public MethodInvoker(Method method) {
      super(16);
      this.method = method;
   }

   @Override
   public final Object invokeWith(Class cls) throws IllegalAccessException, InvocationTargetException {
      Arrays2.checkClass(cls);
      Object[] objArr = {cls, Object.class};
      // A null receiver requires a static method; reflection exceptions propagate to the caller.
      return this.method.invoke(null, objArr);
   }
}
