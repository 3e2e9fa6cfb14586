/*
 * Handles the response to a friend-location request made by the real-time locator screen. On
 * success it parses the JSON body into a FriendBean. When the code is 1, it writes the data in a
 * database transaction, hands the list to the activity and logs one analytics event per entry that
 * is not a friend. On error it starts a FriendLoadErrorTask on the activity's lifecycle scope with
 * the same paging flag and callback.
 */
package com.dorvivia.developer.ui.view;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dorvivia.developer.caller.db.AppDatabase;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.bean.FriendBean;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class FriendListener implements LocateResponseCallback {

    public final RealTimeLocatorActivity activity;

    /**
     * Passed unchanged both to onFriendsLoaded and to the error task.
     */
    public final boolean loadMore;

    public final Function0 locateListener;

    public FriendListener(RealTimeLocatorActivity activity, boolean loadMore, Function0 locateListener) {
        this.activity = activity;
        this.loadMore = loadMore;
        this.locateListener = locateListener;
    }

    @Override
    public void onSuccess(String response) {
        final FriendBean bean = JsonHttpClient.getSharedClient().fromJson(response, FriendBean.class);
        // A null parse result ends handling here: neither the activity nor the error path is told.
        if (bean == null) return;
        final RealTimeLocatorActivity locator = activity;
        // A missing code or any code other than 1 is also dropped without a callback.
        if (bean.getCode() != null && bean.getCode() == 1) {
            try {
                AppDatabase db = AppDatabase.getInstance(locator.context);
                // A failure in the transaction is only printed, so the activity still receives the
                // loaded friends below.
                db.runInTransaction(new DelayedRunnable(17, locator, bean));
            } catch (Exception e) {
                e.printStackTrace();
            }
            locator.onFriendsLoaded(bean.getData(), loadMore, locateListener);

            List<FriendBean.DataDTO> unFriends = new ArrayList<>();
            for (FriendBean.DataDTO data : bean.getData()) {
                if (!data.isFriend()) {
                    unFriends.add(data);
                }
            }
            for (FriendBean.DataDTO data : unFriends) {
                // One event is logged for each entry whose isFriend is false; the entry's own data
                // is not part of the event.
                Analytics.logEventWithLabel(
                        "realtime_locator_locate_friend",
                        "be_deleted"
                );
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        CoroutineUtils.startAsync(
                LifecycleOwnerKt.getLifecycleScope(activity),
                DefaultValues.DEFAULT_TYPE, null,
                new FriendLoadErrorTask(activity, loadMore, locateListener, null),
                2
        );
    }
}
