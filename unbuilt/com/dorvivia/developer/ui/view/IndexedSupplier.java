package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewListActivity;
import com.dorvivia.developer.caller.ui.streetview.adapter.StreetViewListAdapter;
import com.dorvivia.developer.caller.ui.subscribe.SubsDiscountActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance is bound to one case by its index, so a single class serves many unrelated
 * suppliers; changing a case number changes every caller built with it.
 */
public final class IndexedSupplier implements Function0 {
   // selects which value invoke() produces
   public final int index;

   public IndexedSupplier(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // Shared result for cases that only log events and have nothing to return.
      Unit unit = Unit.INSTANCE;
      switch(this.index) {
      case 0:
         // reading the static field makes sure the activity class is initialized
         boolean flag = RealTimeLocatorActivity.shouldAutoZoom;
         return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
      case 1:
         int listValue = StreetViewListActivity.staticValue;
         return new StreetViewListAdapter();
      case 2:
         // Both events are sent in this order on every call, so calling it twice logs them twice.
         Analytics.logEventWithLabel("subscribe_success_option", "week_discount");
         Analytics.logEventWithLabel("subscription_exit_page_click", "continue_done");
         return unit;
      case 3:
         Analytics.logEventWithLabel("subscribe_success_option", "3days_free_trial");
         return unit;
      case 4:
         // Logs the same label as case 3 but without touching the activity class first.
         Analytics.logEventWithLabel("subscribe_success_option", "3days_free_trial");
         return unit;
      case 5:
         return com.inmobi.media.Vg.c();
      case 6:
         return com.inmobi.media.Wj.c();
      case 7:
         return com.inmobi.media.ci.A();
      case 8:
         return com.inmobi.media.ci.y();
      case 9:
         return com.inmobi.media.ci.f();
      case 10:
         return com.inmobi.media.e.a();
      case 11:
         return com.inmobi.media.h9.a();
      case 12:
         return com.inmobi.media.j4.a();
      case 13:
         return com.inmobi.media.n6.a();
      case 14:
         return com.inmobi.media.o6.a();
      case 15:
         return com.inmobi.media.o6.c();
      case 16:
         return com.inmobi.media.o6.e();
      case 17:
         return com.inmobi.media.o6.b();
      case 18:
         return com.inmobi.media.o6.d();
      case 19:
         return com.inmobi.media.o6.f();
      case 20:
         return com.inmobi.media.ti.a();
      case 21:
         // Returns a boxed Long of the current wall-clock time in milliseconds, read anew on every
         // call.
         return System.currentTimeMillis();
      case 22:
         return com.inmobi.media.v9.b();
      case 23:
         return com.inmobi.media.vh.a();
      case 24:
         return com.inmobi.media.w3.b();
      case 25:
         return com.inmobi.media.x5.A();
      case 26:
         return com.inmobi.media.x5.b();
      case 27:
         return com.inmobi.media.x5.B();
      case 28:
         return com.inmobi.media.x5.c();
      // Any index not listed, including negative ones, falls through to here rather than failing.
      default:
         return com.inmobi.media.x5.a();
      }
   }
}
