package com.dorvivia.developer.ui.view;

import android.content.Intent;

import com.dorvivia.developer.caller.db.AppDatabase;
import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory;
import com.dorvivia.developer.caller.numberlocator.ui.NumberSearchHistoryActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Row callbacks of NumberHistoryAdapter, invoked by ClickHandler with the row's entry and its
 * adapter position: action 0 (row tap) returns the entry to the number locator with RESULT_OK
 * under "KEY_ARG_NUMBER_SEARCH_SOURCE" so it is searched again; action 1 (delete button) deletes
 * the entry in the background, and the history list updates from the table.
 */
public final class NumberHistoryClickListener implements Function2 {
    public final NumberSearchHistoryActivity activity;
    public final int action;

    public NumberHistoryClickListener(NumberSearchHistoryActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        NumberSearchHistory history = (NumberSearchHistory) item;
        if (action == 0) {
            Intent data = new Intent();
            // The whole entry goes in as an extra, so NumberSearchHistory must be Parcelable or
            // Serializable.
            data.putExtra("KEY_ARG_NUMBER_SEARCH_SOURCE", history);
            // -1 is Activity.RESULT_OK. The result must be set before finish to reach the number
            // locator.
            activity.setResult(-1, data);
            activity.finish();
        } else {
            NumberLocatorHistoryDao dao = AppDatabase.getInstance(activity).numberSearchHistoryDao();
            // Room does not allow queries on the main thread, hence the IO scheduler. The list
            // needs no refresh here because the history Flowable re-emits after the delete.
            Completable.fromAction(() -> dao.delete(history))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, Throwable::printStackTrace);
        }
        return Unit.INSTANCE;
    }
}
