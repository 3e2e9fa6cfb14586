package com.dorvivia.developer.ui.view;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvivia.developer.caller.friend.bean.FriendBean;

/**
 * Writes FriendBean.DataDTO rows into friend_list; a friend already there (same friendUserId) is
 * replaced.
 */
public final class FriendInsertionAdapter extends EntityInsertionAdapter<FriendBean.DataDTO> {

    public FriendInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // REPLACE removes the conflicting row and inserts the new one, so every column comes from
        // the new bean. There are 17 placeholders, one per column in this order.
        return "INSERT OR REPLACE INTO `friend_list` (`userId`,`friendUserId`,`friendUserName`,`friendRemark`,`address`,`locationSharingStatus`,`createTime`,`friendLocationStatus`,`friendDeletionStatus`,`updateTime`,`fiendFcmToken`,`lastLocationExist`,`longitude`,`latitude`,`submitTime`,`power`,`locationPermissionGranted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, FriendBean.DataDTO friend) {
        // Indexes start at 1 and must follow the column order in createQuery.
        bindLong(statement, 1, friend.getUserId());
        bindLong(statement, 2, friend.getFriendUserId());
        bindString(statement, 3, friend.getFriendUserName());
        bindString(statement, 4, friend.getFriendRemark());
        bindString(statement, 5, friend.getAddress());
        bindLong(statement, 6, friend.getLocationSharingStatus());
        bindString(statement, 7, friend.getCreateTime());
        bindLong(statement, 8, friend.getFriendLocationStatus());
        bindLong(statement, 9, friend.getFriendDeletionStatus());
        bindString(statement, 10, friend.getUpdateTime());
        bindString(statement, 11, friend.getFiendFcmToken());
        bindLong(statement, 12, friend.getLastLocationExist());
        bindDouble(statement, 13, friend.getLongitude());
        bindDouble(statement, 14, friend.getLatitude());
        bindString(statement, 15, friend.getSubmitTime());
        bindDouble(statement, 16, friend.getPower());
        // A primitive, so never NULL; stored as 1 or 0.
        statement.bindLong(17, friend.locationPermissionGranted ? 1L : 0L);
    }

    /**
     * A null value is bound as SQL NULL.
     */
    public static void bindLong(SupportSQLiteStatement statement, int index, Integer value) {
        // A null value, such as a null userId, is stored as NULL, not 0.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    public static void bindDouble(SupportSQLiteStatement statement, int index, Double value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value.doubleValue());
        }
    }

    public static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
