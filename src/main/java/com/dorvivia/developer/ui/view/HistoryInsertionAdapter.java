/*
 * Room insertion adapter that serves two tables from one class, chosen by kind. createQuery
 * supplies the INSERT OR REPLACE statement, and bind fills its placeholders from a
 * LocationSelectHistory or RouteHistory object. The column order in each query must match the
 * 1-based bind indices: five for location_select_history and eight for route_history.
 */
package com.dorvivia.developer.ui.view;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvivia.developer.caller.enity.LocationSelectHistory;
import com.dorvivia.developer.caller.enity.RouteHistory;

public final class HistoryInsertionAdapter extends EntityInsertionAdapter {

    // 0 inserts LocationSelectHistory rows, any other value inserts RouteHistory rows.
    public final int kind;

    /**
     * i is stored as kind; only 0 selects the location table, so for example 1 or -1 both give
     * route history.
     */
    public HistoryInsertionAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // obj must match kind: passing a RouteHistory while kind is 0, or the reverse, throws
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
                LocationSelectHistory locationSelectHistory = (LocationSelectHistory) obj;
                statement.bindLong(1, locationSelectHistory.getId());
                statement.bindDouble(2, locationSelectHistory.getLatitude());
                statement.bindDouble(3, locationSelectHistory.getLongitude());
                // Null addresses are bound with bindNull rather than bindString, so the column
                // receives SQL NULL.
                if (locationSelectHistory.getAddress() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, locationSelectHistory.getAddress());
                }
                statement.bindLong(5, locationSelectHistory.getLastSelectTime());
                return;
            default:
                // Route rows bind origin and then destination, each as latitude, longitude and
                // nullable address, at indices 2 to 4 and 5 to 7.
                RouteHistory routeHistory = (RouteHistory) obj;
                statement.bindLong(1, routeHistory.getId());
                statement.bindDouble(2, routeHistory.getOriginLat());
                statement.bindDouble(3, routeHistory.getOriginLon());
                if (routeHistory.getOriginAddress() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, routeHistory.getOriginAddress());
                }
                statement.bindDouble(5, routeHistory.getDestinationLat());
                statement.bindDouble(6, routeHistory.getDestinationLon());
                if (routeHistory.getDestinationAddress() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, routeHistory.getDestinationAddress());
                }
                statement.bindLong(8, routeHistory.getLastSelectTime());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL; a nonzero id is inserted as given,
                // and OR REPLACE overwrites any row it conflicts with.
                return "INSERT OR REPLACE INTO `location_select_history` (`_id`,`latitude`,`longitude`,`address`,`last_select_time`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `route_history` (`_id`,`origin_lat`,`origin_lon`,`origin_address`,`destination_lat`,`destination_lon`,`destination_address`,`last_select_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        }
    }
}
