/*
 * Coroutine body that applies a chosen country to FindNumLocationActivity. It stores the country
 * as the activity's selection, refreshes the country view and then the location view, and logs an
 * analytics click. invoke makes a fresh copy bound to the given continuation through create and
 * runs it at once with Unit, so each launch gets its own state.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class CountryChangeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FindNumLocationActivity activity;
    public final Country country;

    public CountryChangeJob(FindNumLocationActivity findNumLocationActivity, Country country, Continuation continuation) {
        super(2, continuation);
        this.activity = findNumLocationActivity;
        this.country = country;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CountryChangeJob(this.activity, this.country, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The copy's invokeSuspend runs to completion here, and Unit is returned to the caller.
        CountryChangeJob countryChangeJob = (CountryChangeJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        countryChangeJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the activity is touched.
        ResultKt.throwOnFailure(result);
        Country country = this.country;
        // A null country throws here, so this job never sets selectedCountry to null.
        Intrinsics.checkNotNull(country);
        FindNumLocationActivity findNumLocationActivity = this.activity;
        findNumLocationActivity.selectedCountry = country;
        findNumLocationActivity.updateCountryUi();
        findNumLocationActivity.updateLocationUi();
        Analytics.logEventWithLabel("number_location_page_click", "change_country");
        return Unit.INSTANCE;
    }
}
