package com.dorvivia.developer.ui.view;

public final class DefaultFactory extends LambdaBase implements Callback {
   public static final DefaultFactory INSTANCE = new DefaultFactory();

   public DefaultFactory() {
      super(0);
   }

   @Override
   public final DefaultState invoke() {
      return new DefaultState();
   }
}
