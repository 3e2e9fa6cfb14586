/*
 * Runs after a phone-number lookup finishes. Mode 0 is the success path: it opens the result
 * screen, records the search and clears the activity's in-progress flags. Any other mode opens the
 * searching animation screen instead. Both paths read the activity's binding and lastNumber and
 * decide whether the next screen may skip its interstitial ad. This happens only when no
 * interstitial was shown and the typed number differs from the last searched one. Searches are
 * saved through CommonUtils.save with the country code parsed as an integer.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityFindNumLocationBinding;
import com.dorvivia.developer.caller.enity.NumberInfo;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.dorvivia.developer.caller.ui.activity.NumberLocationActivity;
import com.dorvivia.developer.caller.ui.activity.NumberSearchingAnimActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FindNumberLauncher implements Function0 {
    public final int mode;
    public final FindNumLocationActivity activity;
    public final boolean showInter;
    public final NumberInfo numberInfo;
    /**
     * May be null. The splash type is forwarded to the next screen only when present.
     */
    public final SearchType splashType;

    public FindNumberLauncher(FindNumLocationActivity activity, boolean showInter, NumberInfo numberInfo, SearchType splashType, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.showInter = showInter;
        this.numberInfo = numberInfo;
        this.splashType = splashType;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean showInter = this.showInter;
        SearchType splashType = this.splashType;
        NumberInfo numberInfo = this.numberInfo;
        FindNumLocationActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                boolean adShown = FindNumLocationActivity.adShown;
                Analytics.logEventWithLabel("number_location_search_result", "success");
                Intent intent = new Intent(activity, NumberLocationActivity.class);
                intent.putExtra("KEY_NUMBER_INFO", numberInfo);
                // Single-top, so a result screen already on top is reused rather than stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (splashType != null) {
                    intent.putExtra("KEY_ARG_SPLASH_TYPE", splashType);
                }
                // This must run before lastNumber is overwritten below. Otherwise the typed number
                // would always equal lastNumber and the extra would never be added.
                if (!showInter) {
                    ActivityFindNumLocationBinding binding = activity.binding;
                    if (!Intrinsics.areEqual(binding.etPhoneNumber.getText().toString(), activity.lastNumber)) {
                        intent.putExtra("KEY_SHOW_NUMBER_INFO_NO_INTER_AD", true);
                    }
                }
                ActivityFindNumLocationBinding binding = activity.binding;
                activity.lastNumber = binding.etPhoneNumber.getText().toString();
                Toast.makeText(activity, activity.getString(R.string.search_number_location_successfully), Toast.LENGTH_SHORT).show();
                activity.numberLocationLauncher.launch(intent);
                DatabaseHolder numberSearchDao = activity.numberSearchDao;
                // Integer.parseInt throws NumberFormatException if the ISO code is not purely
                // digits, and the steps after this line would then not run.
                CommonUtils.save(numberSearchDao, Integer.parseInt(numberInfo.getIso()), numberInfo.getNumber(), activity.source);
                activity.onSearchComplete();
                // resultShown and searchInProgress are set last, after the launch and the save
                // have been issued.
                activity.resultShown = true;
                activity.searchInProgress = false;
                return unit;
            }
            default: {
                boolean adShown = FindNumLocationActivity.adShown;
                Intent intent = new Intent(activity, NumberSearchingAnimActivity.class);
                intent.putExtra("KEY_NUMBER_INFO", numberInfo);
                if (splashType != null) {
                    intent.putExtra("KEY_ARG_SPLASH_TYPE", splashType);
                }
                if (!showInter) {
                    ActivityFindNumLocationBinding binding = activity.binding;
                    if (!Intrinsics.areEqual(binding.etPhoneNumber.getText().toString(), activity.lastNumber)) {
                        intent.putExtra("KEY_SHOW_NUMBER_INFO_NO_INTER_AD", true);
                    }
                }
                // The searching screen is given the full international number, so it does not
                // depend on the device region.
                intent.putExtra("extra_number", "+" + numberInfo.getIso() + numberInfo.getNumber());
                intent.putExtra("extra_from", "extra_from_number_locator");
                activity.searchingLauncher.launch(intent);
                // The search that is saved is the activity's previous result, not the number just
                // handed to the searching screen.
                NumberInfo lastResult = activity.lastResult;
                if (lastResult != null) {
                    DatabaseHolder numberSearchDao = activity.numberSearchDao;
                    CommonUtils.save(numberSearchDao, Integer.parseInt(lastResult.getIso()), lastResult.getNumber(), activity.source);
                } else {
                    // With no previous result nothing is saved, and invoke returns null instead of
                    // Unit.
                    unit = null;
                }
                return unit;
            }
        }
    }
}
