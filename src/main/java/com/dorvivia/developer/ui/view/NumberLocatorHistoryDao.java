package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Room DAO of the number_search_history table (implemented by DatabaseHolder): the history list
 * as a stream that re-emits whenever the table changes, and deleting one entry or all.
 */
public interface NumberLocatorHistoryDao {
    /**
     * Newest search first. The query runs on the subscribing thread, so subscribe off the main
     * thread.
     */
    Flowable<List<NumberSearchHistory>> getNumberSearchHistoryFlowable();

    /**
     * Room deletes the row with the entry's primary key. If that row is already gone, nothing
     * changes.
     */
    void delete(NumberSearchHistory history);

    /**
     * Empties the table. The history stream then emits an empty list.
     */
    void deleteAll();
}
