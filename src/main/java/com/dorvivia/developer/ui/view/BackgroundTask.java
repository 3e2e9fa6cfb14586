package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.text.TextUtils;

import com.dorvivia.developer.caller.db.AppDatabase;
import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.dorvivia.developer.caller.ui.activity.NewExitActivity;

import java.util.List;

/**
 * Back on the home screen when the splash chose the exit page: works out off the UI thread which
 * page NewExitActivity shows ("EXTRA TYPE" 1 = not signed in, 2 = signed in without friends,
 * 3 = has friends, from the stored user id and the friend_list table), then ViewRunnable kind 13
 * starts it from the UI thread for request 274.
 */
public final class BackgroundTask implements Runnable {
    public final MainActivity activity;

    public BackgroundTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Meant to run off the UI thread, because it queries the database.
     */
    @Override
    public final void run() {
        MainActivity activity = this.activity;
        int type;
        if (TextUtils.isEmpty(SpUtils.getString(activity, "user_id", ""))) {
            type = 1;
        } else {
            // A failed query leaves friends null, which counts as no friends (type 2), so the exit
            // page still opens.
            List friends = null;
            try {
                friends = AppDatabase.getInstance(activity).locationSelectDao().getAllFriends();
            } catch (Exception e) {
                e.printStackTrace();
            }
            type = friends == null || friends.isEmpty() ? 2 : 3;
        }
        Intent intent = new Intent(activity, NewExitActivity.class);
        intent.putExtra("EXTRA TYPE", type);
        activity.runOnUiThread(new ViewRunnable(this, intent, false, 13));
    }
}
