/*
 * Acts on the server's reply to a request to delete the friend at one list position in a
 * RealTimeLocatorActivity. When the parsed reply has code 1, it runs the DAO's shared update
 * statement with that friend's FCM token, logs an analytics event and posts RemoveFriendTask. An
 * error reply posts ShowErrorTask instead. Both UI changes go through runOnUiThread.
 */
package com.dorvivia.developer.ui.view;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.bean.AccountBean;
import com.dorvivia.developer.caller.friend.bean.FriendBean;

// 好友删除 callback
public final class FriendDeleteCallback implements LocateResponseCallback {
    public final RealTimeLocatorActivity activity;
    public final int position;

    public FriendDeleteCallback(RealTimeLocatorActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onSuccess(String result) {
        RealTimeLocatorActivity activity = this.activity;
        int position = this.position;
        // A null bean, or any code other than 1, changes nothing.
        AccountBean accountBean = (AccountBean) JsonHttpClient.getSharedClient().fromJson(result, AccountBean.class);

        if (accountBean != null) {
            Integer code = accountBean.getCode();
            if (code != null && code.intValue() == 1) {
                LocationSelectDao dao = (LocationSelectDao) activity.locationSelectDao.getValue();
                // The token is read before RemoveFriendTask runs, while position still points at
                // the friend being deleted.
                String fcmToken = ((FriendBean.DataDTO) activity.friendList.get(position)).getFiendFcmToken();
                LocationSelectDaoImpl impl = (LocationSelectDaoImpl) dao;
                RoomDatabase roomDatabase = impl.database;
                roomDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement stmt = impl.updateStatement;
                SupportSQLiteStatement stmtObj = stmt.acquire();
                // A missing token binds SQL NULL as parameter 1.
                if (fcmToken == null) {
                    stmtObj.bindNull(1);
                } else {
                    stmtObj.bindString(1, fcmToken);
                }
                // Each update gets its own transaction; finally ends it and releases the statement
                // even if execution throws.
                roomDatabase.beginTransaction();
                try {
                    stmtObj.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    stmt.release(stmtObj);
                }
                Analytics.logEventWithLabel("realtime_locator_page_click", "friend_delete_done");
                // Reached only after the update's transaction has ended without throwing.
                activity.runOnUiThread(new RemoveFriendTask(activity, position, 0));
            }
        }
    }

    @Override
    public final void onError(String str) {
        RealTimeLocatorActivity activity = this.activity;
        activity.runOnUiThread(new ShowErrorTask(activity, 0));
    }
}
