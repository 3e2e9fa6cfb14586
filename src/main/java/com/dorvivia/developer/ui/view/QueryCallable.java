package com.dorvivia.developer.ui.view;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory;

import java.sql.Date;
import java.util.concurrent.Callable;

/**
 * Runs a query of the number search history for RxRoom.createSingle. Kind 1: the first row the
 * query finds (the saved search of one number), or null when there is none, which the Single
 * signals as EmptyResultSetException. The query is released once read.
 */
public final class QueryCallable implements Callable<NumberSearchHistory> {
    public final DatabaseHolder dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public QueryCallable(DatabaseHolder dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final NumberSearchHistory call() {
        // false: the cursor is read in place rather than copied first.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Each lookup throws IllegalArgumentException when its column is missing, so a query
            // selecting other columns fails instead of reading wrong data.
            int entryId = CursorUtil.getColumnIndexOrThrow(cursor, "entry_id");
            int areaCode = CursorUtil.getColumnIndexOrThrow(cursor, "area_code");
            int number = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int lastSearchTime = CursorUtil.getColumnIndexOrThrow(cursor, "last_search_time");
            int createTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int searchTimes = CursorUtil.getColumnIndexOrThrow(cursor, "search_times");
            // Only the first row is read; any further rows are ignored.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The two times are stored as epoch milliseconds. E.g. 0 reads back as the epoch
            // itself.
            return new NumberSearchHistory(
                    cursor.getString(entryId),
                    cursor.getInt(areaCode),
                    cursor.getString(number),
                    new Date(cursor.getLong(lastSearchTime)),
                    new Date(cursor.getLong(createTime)),
                    cursor.getInt(searchTimes));
        } finally {
            // Runs on return, on the empty result and on an exception, so the cursor is always
            // closed and the query always released.
            cursor.close();
            this.query.release();
        }
    }
}
