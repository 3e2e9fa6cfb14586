/*
 * Reads and writes the friend_list table through a Room database. Writes run inside explicit
 * transactions. getAllFriends maps every row to a FriendBean.DataDTO. getFriendsCount streams the
 * row count again after each table change. The statement objects are built once in the constructor
 * and reused on every call, so each acquire must be paired with a release.
 */
package com.dorvivia.developer.ui.view;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvivia.developer.caller.db.AppDatabase_Impl;
import com.dorvivia.developer.caller.friend.bean.FriendBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.room.InvalidationTracker;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public final class LocationSelectDaoImpl implements LocationSelectDao {
    public final AppDatabase_Impl database;
    public final FriendInsertionAdapter insertionAdapter;

    public final FriendListStatement deleteAllStatement;

    public final FriendListStatement updateStatement;

    public LocationSelectDaoImpl(AppDatabase_Impl appDatabase) {
        database = appDatabase;
        insertionAdapter = new FriendInsertionAdapter(appDatabase);
        // Both statement fields are FriendListStatement instances told apart only by the integer
        // passed here; deleteAll executes the first one.
        deleteAllStatement = new FriendListStatement(appDatabase, 0);
        updateStatement = new FriendListStatement(appDatabase, 1);
    }


    /**
     * The whole list goes in within one transaction: if insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls everything back, so no partial batch is kept.
     */
    public void insertAll(List<FriendBean.DataDTO> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released in the finally after
        // endTransaction, so the shared statement is handed back even when the delete fails.
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    /**
     * Runs without a transaction; the cursor is closed and the query released in the finally
     * whether mapping succeeds or throws.
     */
    public ArrayList<FriendBean.DataDTO> getAllFriends() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM friend_list", 0);
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            // Every column index is resolved by name before the loop, so a missing column throws
            // before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "userId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "friendUserId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "friendUserName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "friendRemark");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "address");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "locationSharingStatus");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "createTime");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "friendLocationStatus");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "friendDeletionStatus");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "fiendFcmToken");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "lastLocationExist");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "submitTime");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "power");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "locationPermissionGranted");
            // Sized to the row count; an empty table yields an empty list, never null.
            ArrayList<FriendBean.DataDTO> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                FriendBean.DataDTO dataDTO = new FriendBean.DataDTO();
                // Each nullable column is checked with isNull first, so an SQL NULL becomes a Java
                // null instead of the 0 or 0.0 that getInt or getDouble would give.
                dataDTO.setUserId(query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow)));
                dataDTO.setFriendUserId(query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)));
                dataDTO.setFriendUserName(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                dataDTO.setFriendRemark(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                dataDTO.setAddress(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                dataDTO.setLocationSharingStatus(query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6)));
                dataDTO.setCreateTime(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                dataDTO.setFriendLocationStatus(query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8)));
                dataDTO.setFriendDeletionStatus(query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9)));
                dataDTO.setUpdateTime(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                dataDTO.setFiendFcmToken(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                dataDTO.setLastLocationExist(query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12)));
                dataDTO.setLongitude(query.isNull(columnIndexOrThrow13) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow13)));
                dataDTO.setLatitude(query.isNull(columnIndexOrThrow14) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow14)));
                dataDTO.setSubmitTime(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                dataDTO.setPower(query.isNull(columnIndexOrThrow16) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow16)));
                // Read with no null check: any non-zero integer maps to true, e.g. 1 gives true
                // and 0 gives false.
                dataDTO.locationPermissionGranted = query.getInt(columnIndexOrThrow17) != 0;
                arrayList.add(dataDTO);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The number of rows in friend_list: the current count on subscription, then a new count after
     * every change to the table, until the subscription is disposed. Counted on the io scheduler.
     */
    public Flowable<Integer> getFriendsCount() {
        // LATEST keeps only the newest pending count for a slow subscriber; if counts 3, 4 and 5
        // arrive before it requests more, it next receives 5. subscribeOn moves only this create
        // block, with its first count, onto the io scheduler; later counts run on whichever thread
        // calls onInvalidated.
        return Flowable.<Integer>create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[]{"friend_list"}) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    // Skips the query once the subscriber has cancelled, so no count is computed
                    // for a subscriber that will not receive it.
                    if (!emitter.isCancelled()) {
                        emitter.onNext(countFriends());
                    }
                }
            };
            // The observer is registered before the first count is emitted, so a change that lands
            // between the two still triggers a fresh count.
            database.getInvalidationTracker().addObserver(observer);
            // Unregisters on cancel; without this the tracker would keep this observer and keep
            // re-querying after disposal.
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(countFriends());
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io());
    }

    /**
     * Returns 0 if the cursor has no first row. The cursor and query are released in the finally,
     * as in getAllFriends.
     */
    private int countFriends() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM friend_list", 0);
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
