/*
 * Adapts many one-argument callbacks into one Function1 type: the integer kind chosen at
 * construction picks a branch in invoke, and target holds the object that branch casts to and acts
 * on. Branches update activity state, submit lists to adapters or differs, show dialogs, persist a
 * counter, run work on the shared executor, or forward to another function. Most branches return
 * Unit, but kinds 0 and 18 return a String, kind 13 returns the wrapped callback's result and kind
 * 14 returns a Boolean. A kind that does not fit its target type only fails, with a
 * ClassCastException, when invoke runs.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;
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
 * Nothing is checked at construction, so each kind must be paired with a target of the type its
 * branch expects.
 */
public final class DispatchFunction implements Function1 {
   public final int kind;
   public final Object target;

   /**
    * Fixes the kind at 13, so invoke ignores its argument beyond a null check and returns what the
    * callback returns.
    */
   public DispatchFunction(Function0 callback) {
      this.kind = 13;
      this.target = (Lambda) callback;
   }

   public DispatchFunction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      Object bound = this.target;
      switch (this.kind) {
         case 0:
            // Comparing by reference keeps a collection that contains itself from recursing
            // forever while being turned into text.
            arg = arg == (kotlin.collections.AbstractCollection) bound ? "(this Collection)" : String.valueOf(arg);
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
            // The handler and its queue are built first so the task scheduled next can report to
            // the activity for this name; the task runs on the shared executor, not on the calling
            // thread.
            ActionHandler handler = new ActionHandler(1, false);
            handler.target = new TaskQueue(7, (FriendSettingActivity) bound, name);
            MyApp.getSharedExecutor().execute(new DeleteFriendTask(handler, name, 1));
            return unit;

         case 5:
            Language language = (Language) arg;
            int languageFlags = LanguageActivity.classFlags;
            Intrinsics.checkNotNull(language);
            LanguageActivity languageActivity = (LanguageActivity) bound;
            Iterable languages = Language.all;
            // The list is presized to the source's size when it is a Collection, otherwise to 10.
            ArrayList items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(languages, 10));

            for (Object each : languages) {
               // Selection uses reference equality, so with three languages and the second one
               // passed in, the flags come out false, true, false.
               LanguageItem languageItem = new LanguageItem((Language) each, (Language) each == language);
               items.add(languageItem);
            }

            languageActivity.languages = items;
            ListAdapter listAdapter = languageActivity.adapter;
            if (listAdapter == null) {
               // Reaching here means the adapter was never assigned, which raises an
               // uninitialized-property error instead of a NullPointerException.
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
            // Only state 1 can open the rating popup, and a null state is treated like any other
            // value.
            if (state != null && state == 1) {
               NumberLocationActivity locationActivity = (NumberLocationActivity) bound;
               if (!RateHelper.hasRated(locationActivity)) {
                  // The display event is logged before the dialog is shown, and both are skipped
                  // once the user has rated.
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
               historyActivity.getBinding().recyclerView.setVisibility(View.INVISIBLE);
            else
               historyActivity.getBinding().recyclerView.setVisibility(View.VISIBLE);

            AsyncListDiffer listDiff = historyActivity.historyDiffer;
            if (listDiff == null) {
               Intrinsics.throwUninitializedPropertyAccessException("listDiff");
               throw null;
            }

            listDiff.submitList(history);
            return unit;

         case 10:
            String account = (String) arg;
            boolean autoZoom = RealTimeLocatorActivity.shouldAutoZoom;
            Intrinsics.checkNotNull(account);
            // An empty account string changes nothing, so the label and marker keep their last
            // values.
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

         case 13:
            Intrinsics.checkNotNullParameter(arg, "it");
            return ((Function0) (Lambda) bound).invoke();

         case 14:
            kotlin.Pair pair = (kotlin.Pair) arg;
            Intrinsics.checkNotNullParameter(pair, "it");
            // Unpacks the pair so a two-argument predicate over index and value can serve as a
            // one-argument function.
            Integer index = (Integer) pair.getFirst();
            Object value = pair.getSecond();
            Boolean result = (Boolean) ((Function2) bound).invoke(index, value);
            return result;

         case 15:
            Integer count = (Integer) arg;
            // The counter only advances while it is 7 or less, so the stored value stops at 8: 7
            // becomes 8 and is written, while 8 leaves the store unchanged; a null count fails
            // when unboxed.
            if (count <= 7) {
               int next = count + 1;
               SplashViewModel splashModel = (SplashViewModel) bound;
               splashModel.setPendingCount(next);
               // The value written is read back from the model after it is set, so the store
               // matches the model.
               PreferenceStore.write(splashModel.getApplication(), PreferenceKeys.splashTimesKey, splashModel.getPendingCount());
            }

            return unit;

         case 16:
            Boolean success = (Boolean) arg;
            // A null or false result shows nothing; the null-safe comparison avoids unboxing.
            if (Intrinsics.areEqual(success, Boolean.TRUE)) {
               SubsSuccessDialog discountDialog = new SubsSuccessDialog();
               SubsDiscountActivity discountActivity = (SubsDiscountActivity) bound;
               // Each dialog is configured with its button layout, helper and listener before it
               // is shown, with the same tag for both subscription screens.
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
            kotlin.reflect.KTypeProjection token = (kotlin.reflect.KTypeProjection) arg;
            Intrinsics.checkNotNullParameter(token, "it");
            kotlin.reflect.KVariance dir = token.getVariance();
            String label;
            // A null direction renders as "*". Otherwise the type's text is used. For example,
            // type T with OUT gives "out T".
            if (dir == null)
               label = "*";
            else {
               Object what = token.getType();
               label = String.valueOf(what);

               switch (dir) {
                  // INVARIANT leaves the type text without a prefix, as in Kotlin source.
                  case INVARIANT:
                     break;
                  case IN:
                     label = "in ".concat(label);
                     break;
                  case OUT:
                     label = "out ".concat(label);
                     break;
                  default:
                     // Any other variance value fails here instead of returning a label.
                     throw new kotlin.NoWhenBranchMatchedException();
               }
            }

            return label;

         // Every kind not listed above, including negative ones, lands here and gives null.
         default:
            return null;
      }
   }
}
