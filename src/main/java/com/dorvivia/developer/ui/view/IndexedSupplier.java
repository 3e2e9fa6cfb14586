/*
 * Returns a value chosen by the index fixed at construction, so one class serves as several Kotlin
 * no-argument functions: a date-time formatter, a new street-view list adapter, Unit after logging
 * subscription analytics events, or the current time in milliseconds.
 */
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

public final class IndexedSupplier implements Function0 {
   // selects which value invoke() produces
   public final int index;

   public IndexedSupplier(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // Cases that only log return this shared Unit instance, so invoke never returns null.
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
         // Logs two events in this order, each an event name plus a label.
         Analytics.logEventWithLabel("subscribe_success_option", "week_discount");
         Analytics.logEventWithLabel("subscription_exit_page_click", "continue_done");
         return unit;
      case 3:
         Analytics.logEventWithLabel("subscribe_success_option", "3days_free_trial");
         return unit;
      // Cases 3 and 4 log the same event and label.
      case 4:
         Analytics.logEventWithLabel("subscribe_success_option", "3days_free_trial");
         return unit;
      // Index 21 and every index without its own case return the time as a boxed Long; for
      // example, index 7 gives System.currentTimeMillis().
      case 21:
      default:
         return System.currentTimeMillis();
      }
   }
}
