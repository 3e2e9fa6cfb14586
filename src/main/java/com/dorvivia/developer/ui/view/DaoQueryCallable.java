package com.dorvivia.developer.ui.view;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvivia.developer.caller.enity.RouteHistory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Room query callable over route_history rows of a RouteHistoryDao; kind picks the result shape:
 * 0 returns every row as a list (empty, not null, when nothing matches), 1 returns exactly one row
 * and throws EmptyResultSetException when there is none.
 */
public final class DaoQueryCallable implements Callable {
    public final RouteHistoryDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public DaoQueryCallable(RouteHistoryDao dao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // false: the cursor is used as returned, without copying it first; null: there is no
        // cancellation signal. The finally block closes the cursor.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Column indexes are looked up by name, so a missing column throws before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int originLat = CursorUtil.getColumnIndexOrThrow(cursor, "origin_lat");
            int originLon = CursorUtil.getColumnIndexOrThrow(cursor, "origin_lon");
            int originAddress = CursorUtil.getColumnIndexOrThrow(cursor, "origin_address");
            int destinationLat = CursorUtil.getColumnIndexOrThrow(cursor, "destination_lat");
            int destinationLon = CursorUtil.getColumnIndexOrThrow(cursor, "destination_lon");
            int destinationAddress = CursorUtil.getColumnIndexOrThrow(cursor, "destination_address");
            int lastSelectTime = CursorUtil.getColumnIndexOrThrow(cursor, "last_select_time");
            // Sized from the row count, so for kind 1 it may hold more room than the one row it
            // keeps.
            ArrayList<RouteHistory> list = new ArrayList<>(cursor.getCount());
            // Kind 1 reads only the first row; extra rows are ignored.
            while ((this.kind == 0 || list.isEmpty()) && cursor.moveToNext()) {
                RouteHistory route = new RouteHistory();
                // _id, the coordinates and last_select_time are read with no null check.
                route.setId(cursor.getLong(id));
                route.setOriginLat(cursor.getDouble(originLat));
                route.setOriginLon(cursor.getDouble(originLon));
                // The addresses are the only nullable columns.
                route.setOriginAddress(cursor.isNull(originAddress) ? null : cursor.getString(originAddress));
                route.setDestinationLat(cursor.getDouble(destinationLat));
                route.setDestinationLon(cursor.getDouble(destinationLon));
                route.setDestinationAddress(cursor.isNull(destinationAddress) ? null : cursor.getString(destinationAddress));
                route.setLastSelectTime(cursor.getLong(lastSelectTime));
                list.add(route);
            }
            // Kind 0 returns the list even when it is empty and never throws for a lack of rows.
            if (this.kind == 0) {
                return list;
            }
            if (list.isEmpty()) {
                throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
            }
            // Kind 1 returns the row itself, not a list with one element.
            return list.get(0);
        } finally {
            // Runs even when a column lookup or the empty-result check throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query is released when the callable is collected, not at the end of call(), so
        // call() can run more than once on the same query.
        this.query.release();
    }
}
