/*
 * Writes NumberSearchHistory entities into the number_search_history table through Room:
 * createQuery supplies the statement, and bind fills its six placeholders from one entity. INSERT
 * OR REPLACE means a row that clashes with an existing unique key replaces that row instead of
 * failing.
 */
package com.dorvivia.developer.ui.view;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvivia.developer.caller.db.AppDatabase_Impl;
import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory;

import java.util.Date;

public final class NumberSearchHistoryInsertAdapter
    extends EntityInsertionAdapter {
  public final DatabaseHolder owner;

  public NumberSearchHistoryInsertAdapter(
      DatabaseHolder databaseHolder, AppDatabase_Impl appDatabase_Impl) {
    super(appDatabase_Impl);
    this.owner = databaseHolder;
  }

  @Override
  public final String createQuery() {
    // Placeholders 1 to 6 follow the column list in order, and bind uses the same indexes.
    return "INSERT OR REPLACE INTO `number_search_history` (`entry_id`,`area_code`,`number`,`last_search_time`,`create_time`,`search_times`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object entityObj) {
    NumberSearchHistory numberSearchHistory = (NumberSearchHistory) entityObj;
    // Nullable text columns are checked first so that a null is written through bindNull.
    if (numberSearchHistory.getEntryId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, numberSearchHistory.getEntryId());
    }
    // Area code and search count are bound without a null check.
    stmt.bindLong(2, numberSearchHistory.getAreaCode());
    if (numberSearchHistory.getNumber() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, numberSearchHistory.getNumber());
    }
    Long longTempValue0;
    Object databaseHolder = this.owner.converters;
    // Dates are stored as epoch milliseconds from getTime, or as NULL when unset; a Date of 1500
    // ms binds 1500.
    Date lastSearchDate = numberSearchHistory.getLastSearchTime();
    if (lastSearchDate != null) {
      longTempValue0 = lastSearchDate.getTime();
    } else {
      longTempValue0 = null;
    }
    if (longTempValue0 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, longTempValue0);
    }
    Long longTempValue1;
    Date createDate = numberSearchHistory.getCreateTime();
    if (createDate != null) {
      longTempValue1 = createDate.getTime();
    } else {
      longTempValue1 = null;
    }
    if (longTempValue1 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, longTempValue1);
    }
    stmt.bindLong(6, numberSearchHistory.getSearchTimes());
  }
}
