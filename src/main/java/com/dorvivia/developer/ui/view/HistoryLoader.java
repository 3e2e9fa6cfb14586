package com.dorvivia.developer.ui.view;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.Callable;

/**
 * Background step of the place-search history (SearchLocationActivity, ActivityHolder type 30).
 * Kind 0: once the history holds 20 or more places, the rows picked before the given
 * last_select_time (the oldest row shown) are deleted. Returns the number of rows deleted.
 */
public final class HistoryLoader implements Callable<Integer> {
    public final PendingPrefsWrite dao;
    public final long selectTime;
    public final int kind;

    public HistoryLoader(PendingPrefsWrite dao, long selectTime, int kind) {
        this.dao = dao;
        this.selectTime = selectTime;
        this.kind = kind;
    }

    @Override
    public final Integer call() {
        // Every kind runs the delete. The 20-row threshold is not checked here.
        switch (kind) {
            default: {
                SupportSQLiteDatabase db = dao.database.getOpenHelper().getWritableDatabase();
                // The strict less-than keeps the row picked at selectTime itself. With selectTime
                // 1000, a row at 999 is deleted and a row at 1000 stays.
                return db.delete("location_select_history", "last_select_time < ?", new Object[]{selectTime});
            }
        }
    }
}
