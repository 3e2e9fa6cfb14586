package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class ServiceProvider2 extends LambdaBase implements LazyFunction {

   final Context $context;

   public ServiceProvider2(Context context) {
      super(0);
      this.$context = context;
   }

   @Override
   public final Object invoke() {
      return ServiceManager.Companion.getInstance(this.$context).getService(SdkService.class);
   }
}
