package com.dorvivia.developer.ui.view;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListAdapter;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.dialog.RateDialogFragment;
import com.dorvivia.developer.caller.dialog.SubsSuccessDialog;
import com.dorvivia.developer.caller.friend.FriendSettingActivity;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.numberlocator.ui.NumberSearchHistoryActivity;
import com.dorvivia.developer.caller.ui.activity.MainViewModel;
import com.dorvivia.developer.caller.ui.activity.NumberLocationActivity;
import com.dorvivia.developer.caller.ui.activity.SplashViewModel;
import com.dorvivia.developer.caller.ui.language.LanguageActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubsDiscountActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One function type whose behaviour is picked by kind. The target is cast to the type that kind
 * expects, so a mismatched pair fails with ClassCastException only when invoke runs.
 */
public final class DispatchFunction implements Function1 {
   public final int kind;
   public final Object target;

   public DispatchFunction(Function0 callback) {
      this.kind = 13;
      this.target = (Lambda) callback;
   }

   /**
    * Always kind 12. The target becomes the callback handed to ErrorUtils.handleError.
    */
   public DispatchFunction(ErrorUtils errorUtils, MultiModeCallback callback) {
      this.kind = 12;
      this.target = callback;
   }

   /**
    * The kind must match the target's type as cast in invoke. Any kind not listed there falls
    * through to the default branch.
    */
   public DispatchFunction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object invoke(Object arg) {
      Printable parseableOrNull = null;
      Unit unit = Unit.INSTANCE;
      Object bound = this.target;
      switch (this.kind) {
         case 0:
            // Prints a placeholder for the owning collection instead of its own text, so a
            // collection that contains itself does not recurse.
            arg = arg == (BaseCollection) bound ? "(this Collection)" : String.valueOf(arg);
            return arg;

         case 1:
            arg = com.inmobi.media.Bh.a((Set) bound, (com.inmobi.media.m4) arg);
            return arg;

         case 2:
            String added = (String) arg;
            Intrinsics.checkNotNullParameter(added, "it");
            ((ArrayList) bound).add(added);
            return unit;

         case 3:
            String name = (String) arg;
            MutableLiveData keywordLiveData = FriendSettingActivity.currentKeyword;
            Intrinsics.checkNotNullParameter(name, "name");
            ActionHandler handler = new ActionHandler(1, false);
            handler.target = new TaskQueue(7, (FriendSettingActivity) bound, name);
            // The delete runs on the shared executor, not on the calling thread. The handler's
            // target carries the activity and the name.
            MyApp.getSharedExecutor().execute(new DeleteFriendTask(handler, name, 1));
            return unit;

         case 4:
            arg = com.inmobi.media.La.a((com.inmobi.media.La) bound, (com.inmobi.media.I2) arg);
            return arg;

         case 5:
            Language language = (Language) arg;
            int languageFlags = LanguageActivity.classFlags;
            Intrinsics.checkNotNull(language);
            LanguageActivity languageActivity = (LanguageActivity) bound;
            Iterable languages = Language.all;
            // The initial capacity comes from the size of Language.all, with 10 as the fallback.
            ArrayList items = new ArrayList(CollectionUtils.sizeOrDefault(languages, 10));

            for (Object each : languages) {
               // Compared by identity, so only an entry that is the same instance as the chosen
               // language is marked selected.
               LanguageItem languageItem = new LanguageItem((Language) each, (Language) each == language);
               items.add(languageItem);
            }

            languageActivity.languages = items;
            ListAdapter listAdapter = languageActivity.adapter;
            if (listAdapter == null) {
               // Fails here if the adapter was never assigned.
               Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
               throw null;
            }

            listAdapter.submitList(items);
            return unit;

         case 6:
            ((Integer) arg).intValue();
            ((MainViewModel) bound).getClass();
            return unit;

         case 7:
            Integer state = (Integer) arg;
            int locationFlags = NumberLocationActivity.classFlags;
            // Only state 1 acts. A null state or any other value is ignored.
            if (state != null && state == 1) {
               NumberLocationActivity locationActivity = (NumberLocationActivity) bound;
               if (!PolicyLauncher.isPolicyAccepted(locationActivity)) {
                  Analytics.logEventWithLabel("rating_popup_display", "nl_result_page");
                  (new RateDialogFragment()).show(locationActivity.getSupportFragmentManager(), "RateDialogFragment");
               }
            }

            return unit;

         case 8:
            List history = (List) arg;
            int historyFlags = NumberSearchHistoryActivity.classFlags;
            boolean empty = history.isEmpty();
            NumberSearchHistoryActivity historyActivity = (NumberSearchHistoryActivity) bound;
            if (empty)
               historyActivity.getBinding().contentView.setVisibility(4);

            AsyncListDiffer listDiff = historyActivity.listDiffer;
            if (listDiff == null) {
               Intrinsics.throwUninitializedPropertyAccessException("listDiff");
               throw null;
            }

            // The list is submitted even when it is empty.
            listDiff.submitList(history);
            return unit;

         case 9:
            arg = com.inmobi.media.Q5.a((com.inmobi.media.Q5) bound, (JSONObject) arg);
            return arg;

         case 10:
            String account = (String) arg;
            boolean autoZoom = RealTimeLocatorActivity.shouldAutoZoom;
            Intrinsics.checkNotNull(account);
            // An empty account is ignored. A non-empty one is stored, shown and the marker
            // redrawn.
            if (account.length() != 0) {
               RealTimeLocatorActivity locatorActivity = (RealTimeLocatorActivity) bound;
               locatorActivity.account = account;
               locatorActivity.getBinding().tvAccount.setText(account);
               locatorActivity.showMyLocationMarker(locatorActivity.myLatLng, false);
            }

            return unit;

         case 11:
            ((Disposable) bound).dispose();
            return unit;

         case 12:
            Exception error = (Exception) arg;
            Intrinsics.checkNotNullParameter(error, "it");
            ErrorUtils.handleError(error, (MultiModeCallback) bound);
            return unit;

         case 13:
            Intrinsics.checkNotNullParameter(arg, "it");
            // The argument must be non-null, but it is not passed on.
            return ((Function0) (Lambda) bound).invoke();

         case 14:
            Pair pair = (Pair) arg;
            Intrinsics.checkNotNullParameter(pair, "it");
            Integer index = pair.first;
            Object value = pair.second;
            // Splits the pair into index and value. The callback's result must be a Boolean.
            Boolean result = (Boolean) ((Function2) bound).invoke(index, value);
            return result;

         case 15:
            Integer count = (Integer) arg;
            // Unboxing throws on null. The count stops at 8: a count of 7 stores 8, and 8 or more
            // leaves the stored value unchanged.
            if (count <= 7) {
               int next = count + 1;
               SplashViewModel splashModel = (SplashViewModel) bound;
               splashModel.pendingCount = next;
               PreferenceStore.updatePreference(splashModel.getApplication(), PreferenceKeys.splashTimesKey, splashModel.pendingCount);
            }

            return unit;

         case 16:
            Boolean success = (Boolean) arg;
            // Comparing against TRUE means a null or false result shows no dialog.
            if (Intrinsics.areEqual(success, Boolean.TRUE)) {
               SubsSuccessDialog discountDialog = new SubsSuccessDialog();
               SubsDiscountActivity discountActivity = (SubsDiscountActivity) bound;
               discountDialog.doubleButton = discountActivity.getShowTwoButtons();
               discountDialog.helper = new BackPressHandler(discountActivity, 29);
               discountDialog.listener = new CallbackAdapter2(discountActivity, 6);
               discountDialog.show(discountActivity.getSupportFragmentManager(), "SubsSuccessDialog");
            }

            return unit;

         case 17:
            Boolean trialSuccess = (Boolean) arg;
            if (Intrinsics.areEqual(trialSuccess, Boolean.TRUE)) {
               SubsFreeTrialActivity trialActivity = (SubsFreeTrialActivity) bound;
               SubsSuccessDialog trialDialog = new SubsSuccessDialog();
               trialDialog.doubleButton = trialActivity.getShowTwoButtons();
               trialDialog.helper = new ActionHandler(trialActivity, 24);
               trialDialog.listener = new CallbackAdapter2(trialActivity, 7);
               trialDialog.show(trialActivity.getSupportFragmentManager(), "SubsSuccessDialog");
            }

            return unit;

         case 18:
            Token token = (Token) arg;
            Intrinsics.checkNotNullParameter(token, "it");
            Direction dir = token.direction;
            String label;
            // A null direction renders as "*". Otherwise the payload's describe(true) is used,
            // falling back to String.valueOf when the payload is not Printable or describe returns
            // null. For example, payload T with OUT gives "out T".
            if (dir == null)
               label = "*";
            else {
               Object what = token.payload;
               if (what instanceof Printable)
                  parseableOrNull = (Printable) what;

               if (parseableOrNull == null || (label = parseableOrNull.describe(true)) == null)
                  label = String.valueOf(what);

               switch (dir) {
                  case INVARIANT:
                     break;
                  case IN:
                     label = "in ".concat(label);
                     break;
                  case OUT:
                     label = "out ".concat(label);
                     break;
                  default:
                     // Any direction other than the three listed throws.
                     throw new IllegalEventException(6);
               }
            }

            return label;

         case 19:
            arg = com.inmobi.media.V5.a((com.inmobi.media.V5) bound, (JSONObject) arg);
            return arg;

         case 20:
            arg = com.inmobi.media.Z.a((com.inmobi.media.Z) bound, (com.inmobi.media.W) arg);
            return arg;

         case 21:
            arg = com.inmobi.media.a2.a((com.inmobi.media.a2) bound, (com.inmobi.media.a6) arg);
            return arg;

         case 22:
            // Unboxing throws if the argument is null.
            short val = (Short) arg;
            arg = com.inmobi.media.ce.a((com.inmobi.media.te) bound, val);
            return arg;

         case 23:
            arg = com.inmobi.media.ci.a((com.inmobi.media.ci) bound, ((Boolean) arg).booleanValue());
            return arg;

         case 24:
            arg = com.inmobi.media.ff.a((com.inmobi.media.ff) bound, (Throwable) arg);
            return arg;

         case 25:
            arg = com.inmobi.media.fk.a((com.inmobi.media.fk) bound, (com.inmobi.media.I2) arg);
            return arg;

         case 26:
            arg = com.inmobi.media.hb.a((com.inmobi.media.ib) bound, (com.inmobi.media.W) arg);
            return arg;

         case 27:
            arg = com.inmobi.media.ja.a((com.inmobi.media.ja) bound, (com.inmobi.media.a6) arg);
            return arg;

         case 28:
            arg = com.inmobi.media.r5.a((com.inmobi.media.r5) bound, (Throwable) arg);
            return arg;

         // Every kind not listed above, including negative ones, lands here and casts the target
         // accordingly.
         default:
            arg = com.inmobi.media.r7.a((com.inmobi.media.Df) bound, (com.inmobi.media.ci) arg);
            return arg;
      }
   }
}
