/*
 * Declares the app's Room database over four entity tables, exposes five DAO accessors, and hands
 * out one shared instance built over the file named app-database.
 */
package com.dorvivia.developer.caller.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.dorvivia.developer.caller.enity.LocationSelectHistory;
import com.dorvivia.developer.caller.enity.RouteHistory;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory;
import com.dorvivia.developer.ui.view.DatabaseHolder;
import com.dorvivia.developer.ui.view.LocationSelectDao;
import com.dorvivia.developer.ui.view.NumberSearchDao;
import com.dorvivia.developer.ui.view.PendingPrefsWrite;
import com.dorvivia.developer.ui.view.PreferenceHelper;
import com.dorvivia.developer.ui.view.RouteHistoryDao;

/**
 * Raising version without a Migration triggers the destructive fallback set in getInstance.
 * exportSchema false means no schema file is written.
 */
@Database(entities = {
        LocationSelectHistory.class,
        RouteHistory.class,
        FriendBean.DataDTO.class,
        NumberSearchHistory.class
}, version = 5, exportSchema = false)
@TypeConverters(PreferenceHelper.class)
public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase instance;

    public abstract LocationSelectDao locationSelectDao();
    public abstract PendingPrefsWrite routeHistoryDao();
    public abstract DatabaseHolder numberSearchHistoryDao();
    public abstract NumberSearchDao numberSearchDao();
    public abstract RouteHistoryDao routeDao();

    // Builds the instance on the first call and returns the same one afterwards. The application
    // context keeps the database from holding an Activity. When the stored version differs and no
    // migration exists, fallbackToDestructiveMigration drops and recreates the tables, losing
    // their rows.
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app-database")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

}
