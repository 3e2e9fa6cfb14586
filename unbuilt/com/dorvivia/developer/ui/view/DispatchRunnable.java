package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.android.installreferrer.api.ReferrerDetails;
import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.calllog.CallLogActivity;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Packs one deferred call into a Runnable, so a call site posts a tag, a receiver and one argument
 * instead of writing its own anonymous class. Nothing is called until run().
 */
public final class DispatchRunnable implements Runnable {
   /**
    * Chooses the branch in run(). Any value outside 0 to 28 falls through to the default branch,
    * so a wrong tag never fails with a missing-case error; it fails later as a ClassCastException.
    */
   public final int kind;
   /**
    * Its runtime type has to match the cast used by the branch that kind selects. The constructor
    * does not check it.
    */
   public final Object target;
   /**
    * May be null only where the callee allows a null argument. Branches 3, 13 and 24 cast the
    * payload to a local variable first, and branch 3 unboxes nothing.
    */
   public final Object payload;

   public DispatchRunnable(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * The app's own deferred calls, which carry no argument.
    */
   public DispatchRunnable(Object target, int kind) {
      this(kind, target, null);
   }

   @Override
   public final void run() {
      // Casts happen only here, so a mismatched pair is found when the task runs, often on another
      // thread, and not when it is built.
      switch (this.kind) {
         case 0:
            com.ironsource.mb.e((com.ironsource.mb)this.target, (String)this.payload);
            break;
         case 1:
            com.ironsource.mb.k((com.ironsource.mb)this.target, (com.ironsource.ob)this.payload);
            break;
         case 2:
            com.my.tracker.obfuscated.n.b((MyTracker.AttributionListener)this.target, (MyTrackerAttribution)this.payload);
            break;
         // A tapped call's number is not a phone number: the call log says so.
         case 3: {
            CallLogActivity callLogActivity = (CallLogActivity)((FriendLoader)((SearchResultCallback)this.target).delegate).host;
            Toast.makeText(callLogActivity, callLogActivity.getString(R.string.please_enter_a_valid_phone_number), Toast.LENGTH_SHORT).show();
            break;
         }
         case 4:
            com.my.tracker.obfuscated.n0.b((com.my.tracker.obfuscated.n0)this.target, (List)this.payload);
            break;
         // A tapped contact's number is not a phone number: the contacts screen says so.
         case 5: {
            ContactActivity contactActivity = (ContactActivity)((FriendLoader)((SearchResultCallback)this.target).delegate).host;
            Toast.makeText(contactActivity, contactActivity.getString(R.string.please_enter_a_valid_phone_number), Toast.LENGTH_SHORT).show();
            break;
         }
         // Off the main thread: the contact detail's number goes into the block list, unless it is
         // there already; the screen then says which, and asks for blocking to be turned on when
         // it is off.
         case 6: {
            ContactDetailActivity activity = ((ContactHolder)this.target).activity;
            BlockDatabaseHelper database = BlockDatabaseHelper.getInstance(activity);
            String number = activity.phoneNumber;
            if (database.isBlocked(number)) {
               activity.runOnUiThread(new ContactBlockTask(this, 0));
            } else {
               String name = activity.getIntent().getStringExtra("CONTACT NAME");
               database.insertBlockNumber(name == null ? "" : name, number, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
               activity.runOnUiThread(new ContactBlockTask(this, 1));
               if (!PreferenceHelper.isBlockCallEnabled()) {
                  activity.runOnUiThread(new ContactBlockTask(this, 2));
               }
            }
            break;
         }
         case 7:
            com.applovin.impl.n2.d((com.applovin.impl.n2)this.target, (AppLovinAd)this.payload);
            break;
         case 8:
            com.applovin.impl.n2.f((com.applovin.impl.n2)this.target, (com.applovin.impl.sdk.ad.b)this.payload);
            break;
         case 9:
            com.applovin.impl.n7.c((Context)this.target, (String)this.payload);
            break;
         case 10:
            com.ironsource.o6.b((com.ironsource.o6)this.target, (LevelPlayAdInfo)this.payload);
            break;
         case 11:
            com.my.tracker.obfuscated.p0.a((com.my.tracker.obfuscated.p0)this.target, (ReferrerDetails)this.payload);
            break;
         case 12:
            ((com.my.target.q5)this.target).a((Context)this.payload);
            break;
         case 13:
            LevelPlayAdInfo info = (LevelPlayAdInfo)this.payload;
            com.ironsource.q6.b((com.ironsource.q6)this.target, info);
            break;
         case 14:
            ((com.my.target.q6.d)this.target).a((String)this.payload);
            break;
         case 15:
            ((com.my.target.r2)this.target).a((Context)this.payload);
            break;
         case 16:
            com.applovin.impl.s4.d((com.applovin.impl.s4)this.target, (com.applovin.impl.s4.b)this.payload);
            break;
         case 17:
            com.applovin.impl.t2.A((AppLovinPostbackListener)this.target, (String)this.payload);
            break;
         case 18:
            com.applovin.impl.t2.c((AppLovinNativeAdLoadListener)this.target, (AppLovinError)this.payload);
            break;
         case 19:
            com.applovin.impl.t2.i((AppLovinNativeAdEventListener)this.target, (AppLovinNativeAd)this.payload);
            break;
         case 20:
            com.applovin.impl.t2.K((AppLovinAdDisplayListener)this.target, (String)this.payload);
            break;
         case 21:
            com.applovin.impl.t2.D((AppLovinAdClickListener)this.target, (AppLovinAd)this.payload);
            break;
         case 22:
            com.applovin.impl.t2.w((AppLovinAdVideoPlaybackListener)this.target, (AppLovinAd)this.payload);
            break;
         case 23:
            com.applovin.impl.u0.g((com.applovin.impl.u0)this.target, (Activity)this.payload);
            break;
         case 24:
            HashMap params = (HashMap)this.payload;
            ((com.my.target.u1)this.target).a(params);
            break;
         case 25:
            com.ironsource.sdk.controller.v.e((com.ironsource.sdk.controller.v)this.target, (String)this.payload);
            break;
         case 26:
            com.ironsource.sdk.controller.v.s.b((com.ironsource.sdk.controller.v.s)this.target, (String)this.payload);
            break;
         case 27:
            com.ironsource.vb.c((LevelPlayInitListener)this.target, (com.ironsource.ab)this.payload);
            break;
         case 28:
            com.my.tracker.obfuscated.w2.a((com.my.tracker.obfuscated.w2)this.target, (Runnable)this.payload);
            break;
         // Kinds 29 and up, and any negative kind, end up here.
         default:
            com.ironsource.w9.g((com.ironsource.w9)this.target, (IronSourceError)this.payload);
      }

   }
}
