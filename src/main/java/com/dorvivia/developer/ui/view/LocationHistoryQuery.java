/*
 * Runs a prepared Room query when call() is invoked and maps its cursor according to mode. Modes 0
 * and 1 read rows with _id, latitude, longitude, address and last_select_time columns into
 * LocationSelectHistory objects, using the database of a PendingPrefsWrite source. Any other mode
 * reads one integer through a LocationSelectDaoImpl source. The source is cast separately in each
 * mode, so a source of the wrong type for the mode throws ClassCastException. finalize releases
 * the query when the task is collected.
 */
package com.dorvivia.developer.ui.view;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvivia.developer.caller.db.AppDatabase_Impl;
import com.dorvivia.developer.caller.enity.LocationSelectHistory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LocationHistoryQuery implements Callable {
    /**
     * Must be a PendingPrefsWrite for modes 0 and 1 and a LocationSelectDaoImpl for every other
     * mode; only its database field is read.
     */
    public final Object source;
    public final RoomSQLiteQuery query;
    /**
     * 0 gives the first row or throws, 1 gives every row as a list, and any other value gives
     * column 0 of the first row as an Integer or null.
     */
    public final int mode;

    public LocationHistoryQuery(Object obj, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.mode = i;
        this.source = obj;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                // Passing false and a null cancellation signal runs the query without copying the
                // cursor and with no way to cancel it.
                Cursor query3 = DBUtil.query(((AppDatabase_Impl) ((PendingPrefsWrite) this.source).database), this.query, false, null);
                try {
                    // Columns are located by name, so their order in the SQL does not matter; a
                    // missing column makes this lookup throw before any row is read.
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query3, "_id");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query3, "latitude");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query3, "longitude");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query3, "address");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query3, "last_select_time");
                    LocationSelectHistory locationSelectHistory2 = null;
                    if (query3.moveToFirst()) {
                        LocationSelectHistory locationSelectHistory3 = new LocationSelectHistory();
                        locationSelectHistory3.setId(query3.getLong(columnIndexOrThrow6));
                        locationSelectHistory3.setLatitude(query3.getDouble(columnIndexOrThrow7));
                        locationSelectHistory3.setLongitude(query3.getDouble(columnIndexOrThrow8));
                        // A NULL address stays null instead of being read as a string.
                        locationSelectHistory3.setAddress(query3.isNull(columnIndexOrThrow9) ? null : query3.getString(columnIndexOrThrow9));
                        locationSelectHistory3.setLastSelectTime(query3.getLong(columnIndexOrThrow10));
                        locationSelectHistory2 = locationSelectHistory3;
                    }
                    // Only the first row is mapped and any further rows are ignored; with no rows
                    // the method throws EmptyResultSetException and never returns null.
                    if (locationSelectHistory2 != null) {
                        return locationSelectHistory2;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
                } finally {
                    // Runs on both the return and the throw, so the cursor is closed even for an
                    // empty result.
                    query3.close();
                }
            case 1:
                Cursor query = DBUtil.query(((AppDatabase_Impl) ((PendingPrefsWrite) this.source).database), this.query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "address");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_select_time");
                    // Presized to the row count; zero rows yield an empty list rather than an
                    // exception.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        LocationSelectHistory locationSelectHistory = new LocationSelectHistory();
                        locationSelectHistory.setId(query.getLong(columnIndexOrThrow));
                        locationSelectHistory.setLatitude(query.getDouble(columnIndexOrThrow2));
                        locationSelectHistory.setLongitude(query.getDouble(columnIndexOrThrow3));
                        locationSelectHistory.setAddress(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        locationSelectHistory.setLastSelectTime(query.getLong(columnIndexOrThrow5));
                        arrayList.add(locationSelectHistory);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            default:
                Cursor query2 = DBUtil.query(((LocationSelectDaoImpl) this.source).database, this.query, false, null);
                try {
                    // Example: a first row holding 3 gives Integer 3, while no rows or a NULL in
                    // column 0 gives null.
                    return query2.moveToFirst() && !query2.isNull(0) ? Integer.valueOf(query2.getInt(0)) : null;
                } finally {
                    query2.close();
                }
        }
    }

    @Override
    public final void finalize() {
        // All three branches release the query the same way, here rather than after call(), so
        // call() can run the same query repeatedly until this task is finalized.
        switch (this.mode) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
