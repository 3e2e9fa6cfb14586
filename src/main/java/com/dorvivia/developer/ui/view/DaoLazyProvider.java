package com.dorvivia.developer.ui.view;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room prepared statement (compiled once, reused through acquire/release) for the DAOs of
 * AppDatabase_Impl; kind picks the SQL:
 * 0 and 1 clear number_search_history or delete one entry_id (DatabaseHolder),
 * 2 and 3 clear location_select_history or delete one _id (PendingPrefsWrite),
 * 6 and 7 clear route_history or delete one _id (NumberSearchDao).
 */
public final class DaoLazyProvider extends SharedSQLiteStatement {
    public final int kind;

    public DaoLazyProvider(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kinds 4 and 5 have no case of their own, so they and any other kind take the default and
        // delete one route_history row.
        switch (this.kind) {
            case 0:
                return "DELETE FROM number_search_history";
            case 1:
                // The caller binds the ? after acquire(), as DatabaseHolder.delete binds entry_id
                // at index 1.
                return "DELETE FROM number_search_history WHERE entry_id = ?";
            case 2:
                return "DELETE FROM location_select_history";
            case 3:
                return "DELETE FROM location_select_history WHERE _id = ?";
            case 6:
                return "DELETE FROM route_history";
            default:
                return "DELETE FROM route_history WHERE _id = ?";
        }
    }
}
