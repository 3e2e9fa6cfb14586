/*
 * Coroutine body that saves a list of subscription products as Gson JSON into a private
 * preferences file named after the package with a .billing suffix, under the key
 * PREF_SAVE_SUBS_PRODUCTS. create copies the activity and list into a new instance bound to the
 * given continuation and scope, and invoke runs that copy's body at once. The body never suspends
 * and always returns Unit.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import com.google.gson.Gson;

public final class SaveSubscriptionsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppCompatActivity activity;
    public final ArrayList products;
    public Object scope;

    public SaveSubscriptionsAction(AppCompatActivity act, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.activity = act;
        this.products = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveSubscriptionsAction saveSubscriptionsAction = new SaveSubscriptionsAction(this.activity, this.products, continuation);
        // The scope is set only on the new copy; the instance create is called on keeps its own
        // scope.
        saveSubscriptionsAction.scope = value;
        return saveSubscriptionsAction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveSubscriptionsAction saveSubscriptionsAction = (SaveSubscriptionsAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        saveSubscriptionsAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.activity;
        ArrayList arrayList = this.products;
        try {
            String json = new Gson().toJson(arrayList);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // Mode 0 is MODE_PRIVATE, so the file belongs to this app.
            SharedPreferences.Editor edit = context.getSharedPreferences(context.getPackageName() + ".billing", 0).edit();
            kotlin.jvm.internal.Intrinsics.checkNotNull(edit);
            edit.putString("PREF_SAVE_SUBS_PRODUCTS", json);
            // commit writes synchronously on the calling thread; any exception from serializing or
            // writing is caught below and not rethrown, so a failed save still returns Unit.
            edit.commit();
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
