package com.dorvivia.developer.ui.view;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvivia.developer.caller.enity.LocationSelectHistory;
import com.dorvivia.developer.caller.enity.RouteHistory;
import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory;

/**
 * Room update/delete adapter keyed by the row's primary key; kind picks table and statement:
 * 0 updates a location_select_history row, 1 updates a number_search_history row, 2 deletes a
 * route_history row and 3 updates a route_history row. handle(entity) returns the rows changed.
 */
public final class RouteHistoryUpdateAction extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public RouteHistoryUpdateAction(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR ABORT: a constraint conflict, such as an _id already taken, aborts the whole
                // statement.
                return "UPDATE OR ABORT `location_select_history` SET `_id` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`last_select_time` = ? WHERE `_id` = ?";
            case 1:
                return "UPDATE OR ABORT `number_search_history` SET `entry_id` = ?,`area_code` = ?,`number` = ?,`last_search_time` = ?,`create_time` = ?,`search_times` = ? WHERE `entry_id` = ?";
            case 2:
                return "DELETE FROM `route_history` WHERE `_id` = ?";
            default:
                return "UPDATE OR ABORT `route_history` SET `_id` = ?,`origin_lat` = ?,`origin_lon` = ?,`origin_address` = ?,`destination_lat` = ?,`destination_lon` = ?,`destination_address` = ?,`last_select_time` = ? WHERE `_id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0: {
                LocationSelectHistory history = (LocationSelectHistory) obj;
                // The id is bound twice, once for SET and once for WHERE, so the key itself is
                // left unchanged.
                statement.bindLong(1, history.getId());
                statement.bindDouble(2, history.getLatitude());
                statement.bindDouble(3, history.getLongitude());
                // bindString takes no null, so a missing address is stored as SQL NULL.
                if (history.getAddress() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, history.getAddress());
                }
                statement.bindLong(5, history.getLastSelectTime());
                statement.bindLong(6, history.getId());
                return;
            }
            case 1: {
                // Dates are stored as epoch milliseconds, as NumberSearchHistoryInsertAdapter does.
                NumberSearchHistory history = (NumberSearchHistory) obj;
                // entryId, number and both dates have no null checks, so they must be set before
                // an update.
                statement.bindString(1, history.getEntryId());
                statement.bindLong(2, history.getAreaCode());
                statement.bindString(3, history.getNumber());
                // getTime gives epoch ms, e.g. a Date at the epoch plus one second stores 1000.
                statement.bindLong(4, history.getLastSearchTime().getTime());
                statement.bindLong(5, history.getCreateTime().getTime());
                statement.bindLong(6, history.getSearchTimes());
                statement.bindString(7, history.getEntryId());
                return;
            }
            case 2: {
                RouteHistory route = (RouteHistory) obj;
                // A delete only needs the key; the other fields are not read.
                statement.bindLong(1, route.getId());
                return;
            }
            default: {
                RouteHistory route = (RouteHistory) obj;
                statement.bindLong(1, route.getId());
                statement.bindDouble(2, route.getOriginLat());
                statement.bindDouble(3, route.getOriginLon());
                if (route.getOriginAddress() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, route.getOriginAddress());
                }
                statement.bindDouble(5, route.getDestinationLat());
                statement.bindDouble(6, route.getDestinationLon());
                if (route.getDestinationAddress() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, route.getDestinationAddress());
                }
                statement.bindLong(8, route.getLastSelectTime());
                // The key comes last and fills the WHERE placeholder.
                statement.bindLong(9, route.getId());
                return;
            }
        }
    }
}
