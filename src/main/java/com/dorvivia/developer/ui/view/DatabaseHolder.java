package com.dorvivia.developer.ui.view;

import android.database.Cursor;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvivia.developer.caller.db.AppDatabase_Impl;
import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO implementation for the number_search_history table, handed out by
 * AppDatabase.numberSearchHistoryDao(). Writes run inside a transaction so the invalidation
 * tracker sees them and the history stream re-emits.
 */
public final class DatabaseHolder implements NumberLocatorHistoryDao {
    public final AppDatabase_Impl database;
    /**
     * Room's type-converter slot of this DAO; dates are converted inline (epoch milliseconds), so
     * nothing is stored here.
     */
    public Object converters;
    public final NumberSearchHistoryInsertAdapter insertionAdapter;
    public final RouteHistoryUpdateAction updateAdapter;
    public final DaoLazyProvider deleteAllStatement;
    public final DaoLazyProvider deleteStatement;

    public DatabaseHolder(AppDatabase_Impl database) {
        this.database = database;
        // The insert adapter gets this DAO as well as the database.
        this.insertionAdapter = new NumberSearchHistoryInsertAdapter(this, database);
        this.updateAdapter = new RouteHistoryUpdateAction(database, 1);
        // Room's shared statements are compiled on the first acquire(), not here.
        this.deleteAllStatement = new DaoLazyProvider(database, 0);
        this.deleteStatement = new DaoLazyProvider(database, 1);
    }

    /**
     * Inserts the row, replacing one with the same entry_id.
     */
    public void insert(NumberSearchHistory history) {
        // Room also refuses the main thread in beginTransaction unless the database allows it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(history);
            database.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful this rolls back, so an insert that throws leaves
            // the table unchanged.
            database.endTransaction();
        }
    }

    /**
     * Rewrites the row with the same entry_id (search count and last search time of a repeat
     * search).
     */
    public void update(NumberSearchHistory history) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(history);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(NumberSearchHistory history) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so the
        // next caller can reuse it.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // Index 1 is the only ? in the kind 1 SQL. A null entry id makes bindString throw before
        // any transaction begins.
        statement.bindString(1, history.getEntryId());
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after the transaction ends, even when the delete throws.
            deleteStatement.release(statement);
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    /**
     * Emits the whole history at subscription and again after every change to the table, until
     * the subscriber cancels; LATEST keeps only the newest list when the consumer lags.
     */
    @Override
    public Flowable<List<NumberSearchHistory>> getNumberSearchHistoryFlowable() {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[]{"number_search_history"}) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    // Each change reruns the whole query. A notification can come for a write that
                    // leaves the result the same, so equal lists may be emitted again.
                    if (!emitter.isCancelled()) {
                        emitter.onNext(queryAll());
                    }
                }
            };
            InvalidationTracker tracker = database.getInvalidationTracker();
            // The observer is registered before the first query, so a change made between the two
            // still causes a new emission.
            tracker.addObserver(observer);
            // On cancel the observer is removed, so no more queries run for a subscriber that is
            // gone.
            emitter.setCancellable(() -> tracker.removeObserver(observer));
            // The first list is queried on the subscribing thread, where Room's main-thread check
            // applies.
            if (!emitter.isCancelled()) {
                emitter.onNext(queryAll());
            }
        }, BackpressureStrategy.LATEST);
    }

    private List<NumberSearchHistory> queryAll() {
        // There are no bound arguments (0). The newest search comes first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM number_search_history ORDER BY last_search_time DESC", 0);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int entryId = CursorUtil.getColumnIndexOrThrow(cursor, "entry_id");
            int areaCode = CursorUtil.getColumnIndexOrThrow(cursor, "area_code");
            int number = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int lastSearchTime = CursorUtil.getColumnIndexOrThrow(cursor, "last_search_time");
            int createTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int searchTimes = CursorUtil.getColumnIndexOrThrow(cursor, "search_times");
            List<NumberSearchHistory> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL entry_id or number comes through as null, because getString is read with
                // no null check.
                list.add(new NumberSearchHistory(
                        cursor.getString(entryId),
                        cursor.getInt(areaCode),
                        cursor.getString(number),
                        new Date(cursor.getLong(lastSearchTime)),
                        new Date(cursor.getLong(createTime)),
                        cursor.getInt(searchTimes)));
            }
            return list;
        } finally {
            cursor.close();
            // Released only after the cursor is closed, so the pooled query can be reused.
            query.release();
        }
    }
}
