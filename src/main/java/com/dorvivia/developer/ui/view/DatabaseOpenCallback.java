/*
 * Room open-helper delegate for a version-5 schema of four tables. It creates and drops those
 * tables, checks on validation that each live table matches its expected columns, and forwards
 * create, open and destructive-migration events to the callbacks registered on the
 * AppDatabase_Impl it holds. RoomOpenHelper calls these hooks as the database file is created,
 * upgraded and opened. The held database is shared state: onOpen stores the opened connection on
 * it before any callback runs.
 */
package com.dorvivia.developer.ui.view;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dorvivia.developer.caller.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class DatabaseOpenCallback extends RoomOpenHelper.Delegate {
    /**
     * Owning database; the hooks read its callback list and set its connection.
     */
    public final AppDatabase_Impl database;
    public DatabaseOpenCallback(AppDatabase_Impl appDatabase) {
        // 5 is the schema version given to Room, which compares it with the version stored in the
        // file to decide whether migration runs.
        super(5);
        this.database = appDatabase;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // IF NOT EXISTS leaves an existing table untouched. Column types and NOT NULL flags here
        // must stay in step with the Column entries in onValidateSchema, or validation fails on
        // the next open.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `location_select_history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `last_select_time` INTEGER NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `route_history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `origin_lat` REAL NOT NULL, `origin_lon` REAL NOT NULL, `origin_address` TEXT, `destination_lat` REAL NOT NULL, `destination_lon` REAL NOT NULL, `destination_address` TEXT, `last_select_time` INTEGER NOT NULL)");
        // friendUserId is the primary key but has no NOT NULL, matching the notNull false given to
        // it in onValidateSchema.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `friend_list` (`userId` INTEGER, `friendUserId` INTEGER, `friendUserName` TEXT, `friendRemark` TEXT, `address` TEXT, `locationSharingStatus` INTEGER, `createTime` TEXT, `friendLocationStatus` INTEGER, `friendDeletionStatus` INTEGER, `updateTime` TEXT, `fiendFcmToken` TEXT, `lastLocationExist` INTEGER, `longitude` REAL, `latitude` REAL, `submitTime` TEXT, `power` REAL, `locationPermissionGranted` INTEGER NOT NULL, PRIMARY KEY(`friendUserId`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `number_search_history` (`entry_id` TEXT NOT NULL, `area_code` INTEGER NOT NULL, `number` TEXT NOT NULL, `last_search_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `search_times` INTEGER NOT NULL, PRIMARY KEY(`entry_id`))");
        // room_master_table holds the schema identity hash in a single row with id 42, which Room
        // reads back on open to detect a schema that changed.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites that row instead of failing when it already exists, so
        // rerunning creation keeps exactly one hash row.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64c673edf9f2cace955ab84b622d9cc1')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Only the four app tables are dropped; room_master_table stays and its row is rewritten
        // by createAllTables.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `location_select_history`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `route_history`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `friend_list`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `number_search_history`");
        // Callbacks are notified only after the tables are gone, so they see the emptied schema.
        AppDatabase_Impl appDatabase = this.database;
        // A null callback list means no callback is notified.
        if (AppDatabase_Impl.getCallbacks(appDatabase) != null) {
            // The size is read once before the loop, so the list must not change while callbacks
            // run.
            int size = AppDatabase_Impl.getCallbacks(appDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.getCallbacks(appDatabase).get(i)).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Forwards first-time creation to each registered callback in list order and does nothing
        // else.
        AppDatabase_Impl appDatabase = this.database;
        if (AppDatabase_Impl.getCallbacks(appDatabase) != null) {
            int size = AppDatabase_Impl.getCallbacks(appDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.getCallbacks(appDatabase).get(i)).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        AppDatabase_Impl appDatabase = this.database;
        // The connection is stored on the database before the invalidation tracker is set up and
        // before any callback runs, so code reached from those steps already finds it.
        AppDatabase_Impl.setDatabase(appDatabase, supportSQLiteDatabase);
        appDatabase.internalInitInvalidationTracker(supportSQLiteDatabase);
        if (AppDatabase_Impl.getCallbacks(appDatabase) != null) {
            int size = AppDatabase_Impl.getCallbacks(appDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.getCallbacks(appDatabase).get(i)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    /**
     * No work is needed after migrations.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Drops Room's FTS content-sync triggers before any migration touches the tables.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Tables are checked in turn and the first mismatch ends validation; each map's capacity
        // equals its column count. Column arguments are name, SQL type, not-null flag, primary-key
        // position (1 for the key, 0 otherwise) and default value.
        HashMap hashMap = new HashMap(5);
        hashMap.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, (String) null, 1));
        hashMap.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, (String) null, 1));
        hashMap.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, (String) null, 1));
        hashMap.put("address", new TableInfo.Column("address", "TEXT", false, 0, (String) null, 1));
        hashMap.put("last_select_time", new TableInfo.Column("last_select_time", "INTEGER", true, 0, (String) null, 1));
        // The two empty sets mean no foreign keys and no indices are expected for this table.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("location_select_history", hashMap, hashSet, hashSet2);
        // TableInfo.read inspects the live table, and equals compares its columns, foreign keys
        // and indices with the expected ones.
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "location_select_history");
        // Example: if the live address column were declared NOT NULL, the notNull flags would
        // differ, equals would fail and a false result with both descriptions would be returned;
        // later tables are then not checked.
        if (!tableInfo.equals(read)) {
            // The message names the table and its entity class so the failing mapping can be
            // found.
            StringBuilder sb = new StringBuilder("location_select_history(com.dorvivia.developer.caller.enity.LocationSelectHistory).\n Expected:\n");
            sb.append(tableInfo);
            sb.append("\n Found:\n");
            sb.append(read);
            return new RoomOpenHelper.ValidationResult(false, sb.toString());
        }
        HashMap hashMap2 = new HashMap(8);
        hashMap2.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, (String) null, 1));
        hashMap2.put("origin_lat", new TableInfo.Column("origin_lat", "REAL", true, 0, (String) null, 1));
        hashMap2.put("origin_lon", new TableInfo.Column("origin_lon", "REAL", true, 0, (String) null, 1));
        hashMap2.put("origin_address", new TableInfo.Column("origin_address", "TEXT", false, 0, (String) null, 1));
        hashMap2.put("destination_lat", new TableInfo.Column("destination_lat", "REAL", true, 0, (String) null, 1));
        hashMap2.put("destination_lon", new TableInfo.Column("destination_lon", "REAL", true, 0, (String) null, 1));
        hashMap2.put("destination_address", new TableInfo.Column("destination_address", "TEXT", false, 0, (String) null, 1));
        hashMap2.put("last_select_time", new TableInfo.Column("last_select_time", "INTEGER", true, 0, (String) null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("route_history", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "route_history");
        if (!tableInfo2.equals(read2)) {
            StringBuilder sb2 = new StringBuilder("route_history(com.dorvivia.developer.caller.enity.RouteHistory).\n Expected:\n");
            sb2.append(tableInfo2);
            sb2.append("\n Found:\n");
            sb2.append(read2);
            return new RoomOpenHelper.ValidationResult(false, sb2.toString());
        }
        HashMap hashMap3 = new HashMap(17);
        hashMap3.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, (String) null, 1));
        // Position 1 marks friendUserId as the key even though it is nullable, matching its CREATE
        // statement.
        hashMap3.put("friendUserId", new TableInfo.Column("friendUserId", "INTEGER", false, 1, (String) null, 1));
        hashMap3.put("friendUserName", new TableInfo.Column("friendUserName", "TEXT", false, 0, (String) null, 1));
        hashMap3.put("friendRemark", new TableInfo.Column("friendRemark", "TEXT", false, 0, (String) null, 1));
        hashMap3.put("address", new TableInfo.Column("address", "TEXT", false, 0, (String) null, 1));
        hashMap3.put("locationSharingStatus", new TableInfo.Column("locationSharingStatus", "INTEGER", false, 0, (String) null, 1));
        hashMap3.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, (String) null, 1));
        hashMap3.put("friendLocationStatus", new TableInfo.Column("friendLocationStatus", "INTEGER", false, 0, (String) null, 1));
        hashMap3.put("friendDeletionStatus", new TableInfo.Column("friendDeletionStatus", "INTEGER", false, 0, (String) null, 1));
        hashMap3.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, (String) null, 1));
        hashMap3.put("fiendFcmToken", new TableInfo.Column("fiendFcmToken", "TEXT", false, 0, (String) null, 1));
        hashMap3.put("lastLocationExist", new TableInfo.Column("lastLocationExist", "INTEGER", false, 0, (String) null, 1));
        hashMap3.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, (String) null, 1));
        hashMap3.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, (String) null, 1));
        hashMap3.put("submitTime", new TableInfo.Column("submitTime", "TEXT", false, 0, (String) null, 1));
        hashMap3.put("power", new TableInfo.Column("power", "REAL", false, 0, (String) null, 1));
        // locationPermissionGranted is the only not-null column of friend_list.
        hashMap3.put("locationPermissionGranted", new TableInfo.Column("locationPermissionGranted", "INTEGER", true, 0, (String) null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("friend_list", hashMap3, hashSet5, hashSet6);
        TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "friend_list");
        if (!tableInfo3.equals(read3)) {
            StringBuilder sb3 = new StringBuilder("friend_list(com.dorvivia.developer.caller.friend.bean.FriendBean.DataDTO).\n Expected:\n");
            sb3.append(tableInfo3);
            sb3.append("\n Found:\n");
            sb3.append(read3);
            return new RoomOpenHelper.ValidationResult(false, sb3.toString());
        }
        HashMap hashMap4 = new HashMap(6);
        // entry_id is a TEXT primary key, so these rows are keyed by a string rather than an
        // autoincrement id.
        hashMap4.put("entry_id", new TableInfo.Column("entry_id", "TEXT", true, 1, (String) null, 1));
        hashMap4.put("area_code", new TableInfo.Column("area_code", "INTEGER", true, 0, (String) null, 1));
        hashMap4.put("number", new TableInfo.Column("number", "TEXT", true, 0, (String) null, 1));
        hashMap4.put("last_search_time", new TableInfo.Column("last_search_time", "INTEGER", true, 0, (String) null, 1));
        hashMap4.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, (String) null, 1));
        hashMap4.put("search_times", new TableInfo.Column("search_times", "INTEGER", true, 0, (String) null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("number_search_history", hashMap4, hashSet7, hashSet8);
        TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "number_search_history");
        // A match on this last table means all four tables matched, since any earlier mismatch has
        // already returned, so the result is valid with no message.
        if (tableInfo4.equals(read4)) {
            return new RoomOpenHelper.ValidationResult(true, (String) null);
        }
        StringBuilder sb4 = new StringBuilder("number_search_history(com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory).\n Expected:\n");
        sb4.append(tableInfo4);
        sb4.append("\n Found:\n");
        sb4.append(read4);
        return new RoomOpenHelper.ValidationResult(false, sb4.toString());
    }
}
