package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.db.AppDatabase;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.bean.FriendBean;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs when the friend list could not be fetched: the user hears of the failure and the friends
 * last kept in Room's friend_list are shown instead, with the same refresh flag and callback the
 * fetch had. Started off the main thread, as the table read blocks.
 */
public final class FriendLoadErrorTask implements Function2 {
    public final RealTimeLocatorActivity activity;
    public final boolean loadMore;
    public final Function0 locateListener;

    /**
     * The continuation is not kept. invoke finishes its work and returns Unit, so nothing is left
     * to resume.
     */
    public FriendLoadErrorTask(RealTimeLocatorActivity activity, boolean loadMore, Function0 locateListener, Continuation continuation) {
        this.activity = activity;
        this.loadMore = loadMore;
        this.locateListener = locateListener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RealTimeLocatorActivity activity = this.activity;
        // Posted before the table read, so the error shows even when the read is slow or throws.
        activity.runOnUiThread(new ShowErrorTask(activity, 0));
        ArrayList<FriendBean.DataDTO> cached;
        try {
            cached = AppDatabase.getInstance(activity.context).locationSelectDao().getAllFriends();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed read falls back to an empty list, so onFriendsLoaded always runs.
            cached = new ArrayList<>();
        }
        // Called on the background thread, not posted to the UI thread.
        activity.onFriendsLoaded(cached, this.loadMore, this.locateListener);
        return Unit.INSTANCE;
    }
}
