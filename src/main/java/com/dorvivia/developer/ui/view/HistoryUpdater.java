package com.dorvivia.developer.ui.view;

import androidx.room.EmptyResultSetException;

import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * The two write steps of saving a number search (CommonUtils.save). Made with (history, dao): the
 * number was searched before, so its saved row counts one search more and takes the new search
 * time. Made with (dao, history): the lookup of a saved row failed; when none was found the new
 * row is inserted, any other failure goes on as it is.
 */
public final class HistoryUpdater implements Function<Object, CompletableSource> {
    public final NumberSearchHistory history;
    public final DatabaseHolder dao;
    /**
     * True for the insert step.
     */
    public final boolean insert;

    public HistoryUpdater(NumberSearchHistory history, DatabaseHolder dao) {
        this.history = history;
        this.dao = dao;
        this.insert = false;
    }

    public HistoryUpdater(DatabaseHolder dao, NumberSearchHistory history) {
        this.history = history;
        this.dao = dao;
        this.insert = true;
    }

    @Override
    public final CompletableSource apply(Object value) {
        DatabaseHolder dao = this.dao;
        NumberSearchHistory history = this.history;
        if (this.insert) {
            // Only EmptyResultSetException means no saved row. Any other error is passed on rather
            // than being covered by an insert.
            if (!(value instanceof EmptyResultSetException)) {
                return Completable.error((Throwable) value);
            }
            // fromAction defers the write until subscription, so it runs on the chain's scheduler.
            return Completable.fromAction(() -> dao.insert(history));
        }
        // The saved row is changed and written back, keeping its identity. A row searched 3 times
        // becomes 4, with the new search time.
        NumberSearchHistory saved = (NumberSearchHistory) value;
        return Completable.fromAction(() -> {
            saved.setSearchTimes(saved.getSearchTimes() + 1);
            saved.setLastSearchTime(history.getLastSearchTime());
            dao.update(saved);
        });
    }
}
