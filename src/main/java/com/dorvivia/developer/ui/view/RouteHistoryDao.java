package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.db.AppDatabase_Impl;

/**
 * Room DAO of the route_history table, handed out by AppDatabase.routeDao(): the database its
 * queries run on (read by DaoQueryCallable), the row insert (HistoryInsertionAdapter kind 1) and the
 * row update (RouteHistoryUpdateAction kind 3) through which a built route is recorded.
 */
public final class RouteHistoryDao {
    public final AppDatabase_Impl database;
    public final HistoryInsertionAdapter insertionAdapter;
    public final RouteHistoryUpdateAction updateAction;

    public RouteHistoryDao(AppDatabase_Impl database) {
        this.database = database;
        // The kinds must match: insertion kind 1 and update kind 3 both work on route_history
        // rows.
        this.insertionAdapter = new HistoryInsertionAdapter(database, 1);
        this.updateAction = new RouteHistoryUpdateAction(database, 3);
    }
}
