package com.dorvivia.developer.ui.view;

import androidx.room.RoomDatabase;

/**
 * Room DAO of the location_select_history table, built by AppDatabase_Impl.routeHistoryDao():
 * the database it queries (read by LocationHistoryQuery), the row insert (HistoryInsertionAdapter
 * kind 0), the row update (RouteHistoryUpdateAction kind 0) and its two prepared statements
 * (DaoLazyProvider kinds 2 and 3: clear the table, delete one row).
 */
public class PendingPrefsWrite {
    /**
     * LocationHistoryQuery reads the database from this field.
     */
    public RoomDatabase database;
    public HistoryInsertionAdapter insertionAdapter;
    public RouteHistoryUpdateAction updateAction;
    /**
     * These two hold the table's prepared statements: clearing it, and deleting one row.
     */
    public DaoLazyProvider firstLazyProvider;
    public DaoLazyProvider secondLazyProvider;
}
