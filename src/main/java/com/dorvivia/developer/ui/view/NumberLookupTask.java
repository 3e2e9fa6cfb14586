package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Started off the main thread when a country is picked on the number locator: finds the picked
 * region's calling code, then makes it the selected country on the main thread (CountryChangeJob).
 */
public final class NumberLookupTask implements Function2 {
    public final FindNumLocationActivity activity;
    public final SelectedItem item;

    /**
     * The continuation is not kept. invoke is handed the one to resume.
     */
    public NumberLookupTask(FindNumLocationActivity activity, SelectedItem item, Continuation continuation) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // This runs off the main thread because PhoneNumberUtil.getInstance may load its metadata
        // on first use.
        String iso = this.item.iso;
        // getCountryCodeForRegion gives 0 for an unknown region code. For example, "US" gives 1.
        Country country = new Country(iso, PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso));
        // The change is the coroutine's last step, so its result is this block's result.
        return BuildersKt.withContext(Dispatchers.getMain(), new CountryChangeJob(this.activity, country, null),
                (Continuation) continuation);
    }
}
