/*
 * Callback that routes activity results and list selections back into one FindNumLocationActivity.
 * The mode fixed at construction picks how onActivityResult reacts: 0 searches a number returned
 * in the result Intent, 1 re-runs a saved NumberSearchHistory entry, 3 refreshes, and every other
 * mode reads the input, resets and refreshes after an OK result. Item selections instead start a
 * NumberLookupTask on the activity's lifecycle scope with the IO dispatcher. When the input box is
 * filled from code, the activity's textWatcherEnabled flag is cleared during setText and then
 * restored to its earlier value.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorvivia.caller.id.phone.number.location.databinding.ActivityFindNumLocationBinding;
import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class FindNumLocationResultHandler implements ActivityResultCallback, ItemSelectedListener {
    /**
     * Chooses the onActivityResult branch: 0 contact number, 1 search history, 3 refresh, and
     * anything else (2 included) the OK-result reset path.
     */
    public final int mode;
    public final FindNumLocationActivity activity;

    public FindNumLocationResultHandler(FindNumLocationActivity findNumLocationActivity, int i) {
        this.mode = i;
        this.activity = findNumLocationActivity;
    }

    @Override
    public void onItemSelected(View view, SelectedItem item) {
        boolean active = FindNumLocationActivity.isActive;
        FindNumLocationActivity findNumLocationActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(findNumLocationActivity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Lifecycle scope ties the lookup coroutine to the activity's lifecycle; the task gets the
        // activity, the selected item and a null.
        CoroutineUtils.startAsync(lifecycleScope, Dispatchers.getIO(), null, new NumberLookupTask(findNumLocationActivity, item, null), 2);
    }

    @Override
    public void onActivityResult(Object obj) {
        FindNumLocationActivity findNumLocationActivity = this.activity;
        int i = this.mode;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                boolean active = FindNumLocationActivity.isActive;
                Intent data = activityResult.getData();
                // -1 is Activity.RESULT_OK, so a cancelled result or a missing Intent ends the
                // callback with no change.
                if (activityResult.getResultCode() == -1 && data != null) {
                    String stringExtra = data.getStringExtra(" CONTACT NUMBER");
                    // TextUtils.isEmpty is true for null as well as "", so the non-null check that
                    // follows cannot fail.
                    if (!TextUtils.isEmpty(stringExtra)) {
                        Intrinsics.checkNotNull(stringExtra);
                        // The search runs first; only after it is the number mirrored into the
                        // input field.
                        FindNumLocationActivity.searchNumberDefault(findNumLocationActivity, stringExtra, SearchType.ContactSearch, new ValueSupplier(4), 4);
                        // Saving the old value rather than setting true later keeps the flag off
                        // if it was already off.
                        boolean watcherEnabled = findNumLocationActivity.textWatcherEnabled;
                        findNumLocationActivity.textWatcherEnabled = false;
                        ActivityFindNumLocationBinding activityFindNumLocationBinding = findNumLocationActivity.mBinding;
                        if (activityFindNumLocationBinding != null) {
                            activityFindNumLocationBinding.numberInput.setText(stringExtra);
                            findNumLocationActivity.textWatcherEnabled = watcherEnabled;
                            return;
                        } else {
                            // A null binding means the lateinit property was never set; this call
                            // always throws, so the throw null is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            case 1:
                boolean active2 = FindNumLocationActivity.isActive;
                Intent data2 = activityResult.getData();
                if (activityResult.getResultCode() == -1 && data2 != null) {
                    // A missing or null parcelable extra leaves the screen untouched.
                    NumberSearchHistory numberSearchHistory = (NumberSearchHistory) data2.getParcelableExtra("KEY_ARG_NUMBER_SEARCH_SOURCE");
                    if (numberSearchHistory != null) {
                        ImmersionBar immersionBar = ImmersionBar.with(findNumLocationActivity);
                        // Hides the status bar only; on EMUI 3.x hideBar keeps the navigation bar
                        // shown for this mode.
                        immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
                        // init applies the hideBar setting to the window; without it the flag
                        // chosen above has no effect.
                        immersionBar.init();
                        // Set before searchNumber is called, so the flag is already true while the
                        // search is started.
                        findNumLocationActivity.searchRequested = true;
                        // The same concatWithInt string is rebuilt below for the input field, so
                        // query and displayed text match.
                        findNumLocationActivity.searchNumber(MiscUtils.concatWithInt(numberSearchHistory.getAreaCode(), "+", numberSearchHistory.getNumber()), SearchType.HistorySearch, new ActivityAction(findNumLocationActivity, 3), new ActivityAction(findNumLocationActivity, 4));
                        boolean watcherEnabled2 = findNumLocationActivity.textWatcherEnabled;
                        findNumLocationActivity.textWatcherEnabled = false;
                        ActivityFindNumLocationBinding activityFindNumLocationBinding2 = findNumLocationActivity.mBinding;
                        if (activityFindNumLocationBinding2 != null) {
                            String number = MiscUtils.concatWithInt(numberSearchHistory.getAreaCode(), "+", numberSearchHistory.getNumber());
                            activityFindNumLocationBinding2.numberInput.setText(number);
                            findNumLocationActivity.textWatcherEnabled = watcherEnabled2;
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    return;
                }
                return;
            case 3:
                boolean active3 = FindNumLocationActivity.isActive;
                // Mode 3 ignores both the result code and the data, refreshing even on a cancel.
                findNumLocationActivity.refresh();
                return;
            default:
                boolean active4 = FindNumLocationActivity.isActive;
                // Every mode except 0, 1 and 3 reaches here and acts only on an OK result.
                if (activityResult.getResultCode() == -1) {
                    ActivityFindNumLocationBinding activityFindNumLocationBinding3 = findNumLocationActivity.mBinding;
                    if (activityFindNumLocationBinding3 != null) {
                        // Read before reset() runs, so inputNumber holds the text as it was when
                        // the result arrived.
                        findNumLocationActivity.inputNumber = activityFindNumLocationBinding3.numberInput.getText().toString();
                        findNumLocationActivity.reset();
                        // Both flags are set before refresh, so refresh sees returnedFromResult
                        // true and pendingResult false.
                        findNumLocationActivity.returnedFromResult = true;
                        findNumLocationActivity.pendingResult = false;
                        findNumLocationActivity.refresh();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                return;
        }
    }
}
