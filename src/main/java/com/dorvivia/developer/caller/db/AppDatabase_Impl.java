/*
 * Implements AppDatabase for Room by supplying the SQLite open helper, an invalidation tracker
 * over the four tables, a clearAllTables that empties them, and the five DAO accessors. Each
 * accessor builds its DAO on first use and caches it in a volatile field. It checks the field once
 * without a lock and again inside synchronized(this), so all callers share one instance. The
 * static helpers let DatabaseOpenCallback reach mCallbacks and mDatabase from outside the class.
 */
package com.dorvivia.developer.caller.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorvivia.developer.ui.view.DaoLazyProvider;
import com.dorvivia.developer.ui.view.DatabaseHolder;
import com.dorvivia.developer.ui.view.DatabaseOpenCallback;
import com.dorvivia.developer.ui.view.HistoryInsertionAdapter;
import com.dorvivia.developer.ui.view.LocationSelectDao;
import com.dorvivia.developer.ui.view.LocationSelectDaoImpl;
import com.dorvivia.developer.ui.view.NumberSearchDao;
import com.dorvivia.developer.ui.view.PendingPrefsWrite;
import com.dorvivia.developer.ui.view.RouteHistoryDao;
import com.dorvivia.developer.ui.view.RouteHistoryUpdateAction;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO stored under the lock is seen fully built by threads that read the
  // field without locking.
  public volatile LocationSelectDaoImpl locationSelectDao;

  public volatile PendingPrefsWrite routeHistoryDao;

  public volatile DatabaseHolder numberSearchHistoryDao;

  public volatile NumberSearchDao numberSearchDao;

  public volatile RouteHistoryDao routeDao;

  /**
   * The registered Room callbacks (null when none), for DatabaseOpenCallback, which lives outside
   * this class.
   */
  public static List<? extends RoomDatabase.Callback> getCallbacks(AppDatabase_Impl database) {
    return database.mCallbacks;
  }

  /**
   * Publishes the opened database to Room before the open callbacks run.
   */
  public static void setDatabase(AppDatabase_Impl database, SupportSQLiteDatabase db) {
    database.mDatabase = db;
  }

  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // DatabaseOpenCallback receives this database and takes part in the open steps run through
    // RoomOpenHelper.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new DatabaseOpenCallback(this), "64c673edf9f2cace955ab84b622d9cc1", "c7d1a2d2beb6cab263d8c0cfe5d24108");
    // Takes the file name and context from the configuration produced by Room.databaseBuilder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views. The four names must
    // match the entity table names for change notifications to reach observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location_select_history","route_history","friend_list","number_search_history");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `location_select_history`");
      _db.execSQL("DELETE FROM `route_history`");
      _db.execSQL("DELETE FROM `friend_list`");
      _db.execSQL("DELETE FROM `number_search_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends in every case. The checkpoint writes the WAL back into the
      // main file, and VACUUM runs only outside a transaction because SQLite refuses it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type maps to an empty list, so none of them asks for a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PendingPrefsWrite.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NumberSearchDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LocationSelectDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DatabaseHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RouteHistoryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public LocationSelectDao locationSelectDao() {
    // Fast path without locking. The null check is repeated under the lock so that two threads
    // racing here still create one DAO.
    if (locationSelectDao != null) {
      return locationSelectDao;
    } else {
      synchronized(this) {
        if(locationSelectDao == null) {
          locationSelectDao = new LocationSelectDaoImpl(this);
        }
        return locationSelectDao;
      }
    }
  }

  @Override
  public PendingPrefsWrite routeHistoryDao() {
    if (routeHistoryDao != null) {
      return routeHistoryDao;
    } else {
      synchronized(this) {
        if(routeHistoryDao == null) {
          // The DAO is wired field by field and published to routeHistoryDao only after every
          // field is set, so lock-free readers never see it half built.
          PendingPrefsWrite dao = new PendingPrefsWrite();
          dao.database = this;
          dao.insertionAdapter = new HistoryInsertionAdapter(this, 0);
          dao.updateAction = new RouteHistoryUpdateAction(this, 0);
          // The two DaoLazyProvider instances differ only in the number passed with this database.
          dao.firstLazyProvider = new DaoLazyProvider(this, 2);
          dao.secondLazyProvider = new DaoLazyProvider(this, 3);
          routeHistoryDao = dao;
        }
        return routeHistoryDao;
      }
    }
  }

  @Override
  public DatabaseHolder numberSearchHistoryDao() {
    if (numberSearchHistoryDao != null) {
      return numberSearchHistoryDao;
    } else {
      synchronized(this) {
        if(numberSearchHistoryDao == null) {
          numberSearchHistoryDao = new DatabaseHolder(this);
        }
        return numberSearchHistoryDao;
      }
    }
  }

  @Override
  public NumberSearchDao numberSearchDao() {
    if (numberSearchDao != null) {
      return numberSearchDao;
    } else {
      synchronized(this) {
        if(numberSearchDao == null) {
          numberSearchDao = new NumberSearchDao(this);
        }
        return numberSearchDao;
      }
    }
  }

  @Override
  public RouteHistoryDao routeDao() {
    if (routeDao != null) {
      return routeDao;
    } else {
      synchronized(this) {
        if(routeDao == null) {
          routeDao = new RouteHistoryDao(this);
        }
        return routeDao;
      }
    }
  }
}
