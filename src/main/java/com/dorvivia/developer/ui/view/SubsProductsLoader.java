/*
 * Builds the subscription plan list for a subscribe screen, then starts a billing job. It reads a
 * JSON product list saved in the app's billing shared preferences, or falls back to
 * VipSubscriptions.PLANS when nothing is saved. From that list it sets the "vip_weekly_trial" item
 * as the view model's selected item. It then posts the "vip", "vip_monthly" and "vip_yearly"
 * items, in that order, to the view model's subsItems. After that it creates a SubsListObserver
 * and launches a BillingBlock on the activity's lifecycle scope. The body runs either directly
 * through load() or as a coroutine through invoke and create.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.BillingBlock;
import com.dorvivia.developer.ui.view.BillingConfig;

import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem;
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import com.google.gson.Gson;

/**
 * Coroutine body of arity two that captures the activity and view model it works on.
 */
public final class SubsProductsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppCompatActivity $activity;
    public final SubsViewModel $viewModel;
    /**
     * Receiver handed to create; load() leaves it null, and invokeSuspend only casts it without
     * using it.
     */
    public Object scope;

    /**
     * The arity 2 passed to the superclass matches the two arguments of Function2.
     */
    public SubsProductsLoader(AppCompatActivity activity, SubsViewModel subsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$viewModel = subsViewModel;
    }

    /**
     * Used for load(), which needs no continuation because nothing in the body suspends.
     */
    public SubsProductsLoader(AppCompatActivity activity, SubsViewModel subsViewModel) {
        this(activity, subsViewModel, null);
    }

    /**
     * Runs the load once, outside a coroutine: posts the saved (or bundled) products, then starts
     * reading them from Play.
     */
    public final Object load() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object coroutine, Object continuation) {
        // Each launch gets a fresh copy from create, so the scope and continuation are never
        // shared between runs; the body runs to the end at once and Unit is always returned.
        SubsProductsLoader subsProductsLoader = (SubsProductsLoader) create((CoroutineScope) coroutine, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        subsProductsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same activity and view model; only the scope and continuation are
        // new.
        SubsProductsLoader subsProductsLoader = new SubsProductsLoader(this.$activity, this.$viewModel, continuation);
        subsProductsLoader.scope = obj;
        return subsProductsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the body is resumed with a failure result; load() passes Unit, so it goes
        // on.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
        try {
            ArrayList arrayList = new ArrayList();

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.$activity, "context");
            // Preferences file named "<package>.billing", opened with mode 0, which is
            // Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = this.$activity.getSharedPreferences(this.$activity.getPackageName() + ".billing", 0);
            String str = null;
            if (sharedPreferences.contains("PREF_SAVE_SUBS_PRODUCTS")) {
                str = sharedPreferences.getString("PREF_SAVE_SUBS_PRODUCTS", null);
            }
            // Without a saved product list, fall back to the bundled cache.
            if (str == null || str.length() == 0) {
                SubsIdConstants subsIdConstants = VipSubscriptions.PLANS;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subsIdConstants, "SUBS_PRODUCTS_CACHE");
                arrayList.addAll(subsIdConstants);
            } else {
                // Gson reads the JSON into a list through the type from SubsListTypeToken. JSON
                // that yields null fails the check below. Any exception in this try block skips
                // the posting, but the billing start after the block still runs.
                List list = (List) new Gson().fromJson(str, new SubsListTypeToken().getType());
                Collection collection = list;
                kotlin.jvm.internal.Intrinsics.checkNotNull(collection);
                arrayList.addAll(collection);
            }

            // The weekly trial becomes the selected item and is taken out of the list.
            Iterator it = arrayList.iterator();
            Object next;
            String id;
            // Finds the first item whose id is "vip_weekly_trial", or null if none matches; for
            // [vip, vip_weekly_trial, vip_monthly] it yields the second item.
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                id = ((SubsItem) next).getId();
                SubsIdConstants productsCache = VipSubscriptions.PLANS;
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(id, "vip_weekly_trial"));

            SubsItem subsItem4 = (SubsItem) next;
            if (subsItem4 != null) {
                this.$viewModel.selectedItem = subsItem4;
                DimenUtils2.moveToFront(arrayList);
                // Removing by equality drops the first matching element, so the trial is excluded
                // from the plan searches that follow.
                arrayList.remove(subsItem4);
            }

            // The remaining plans are posted in the order vip, monthly, yearly.
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            Object next2;
            String id2;
            do {
                if (!it2.hasNext()) {
                    next2 = null;
                    break;
                }
                next2 = it2.next();
                id2 = ((SubsItem) next2).getId();
                SubsIdConstants productsCache = VipSubscriptions.PLANS;
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(id2, "vip"));
            SubsItem subsItem5 = (SubsItem) next2;
            if (subsItem5 != null) {
                arrayList2.add(subsItem5);
            }

            Iterator it3 = arrayList.iterator();
            Object next3;
            String id3;
            do {
                if (!it3.hasNext()) {
                    next3 = null;
                    break;
                }
                next3 = it3.next();
                id3 = ((SubsItem) next3).getId();
                SubsIdConstants productsCache = VipSubscriptions.PLANS;
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(id3, "vip_monthly"));
            SubsItem subsItem6 = (SubsItem) next3;
            if (subsItem6 != null) {
                arrayList2.add(subsItem6);
            }

            Iterator it4 = arrayList.iterator();
            Object next4;
            String id4;
            do {
                if (!it4.hasNext()) {
                    next4 = null;
                    break;
                }
                next4 = it4.next();
                id4 = ((SubsItem) next4).getId();
                SubsIdConstants productsCache = VipSubscriptions.PLANS;
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(id4, "vip_yearly"));
            SubsItem subsItem7 = (SubsItem) next4;
            if (subsItem7 != null) {
                arrayList2.add(subsItem7);
            }
            // postValue delivers the list to the LiveData on the main thread, so this may run from
            // any thread.
            this.$viewModel.subsItems.postValue(arrayList2);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }

        // Billing setup happens whether or not the list above was built.
        SubsInitializer.init();
        SubsListObserver subsListObserver = new SubsListObserver(this.$viewModel, this.$activity);
        LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(this.$activity);
        byte[] data = {};
        BillingConfig billingConfig = BillingConfig.instance;
        billingConfig.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleScope2, StringDecoder.decode(data, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        kotlinx.coroutines.CoroutineDispatcher defaultValues = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        BillingHolder singleton = BillingHolder.INSTANCE;
        singleton.getClass();
        // The BillingBlock wraps the observer and runs on the activity's lifecycleScope. Its
        // context is the main dispatcher plus the billing config's context, so the job is
        // cancelled when the activity is destroyed.
        CoroutineUtils.startAsync(lifecycleScope2, mainDispatcher.plus(billingConfig.getContext()), null, new BillingBlock(subsListObserver, null), 2);
        return Unit.INSTANCE;
    }
}
