package com.dorvivia.developer.ui.view;

import android.os.Handler;
import android.os.Looper;

import com.dorvivia.developer.caller.enity.LocationSelectHistory;
import com.dorvivia.developer.caller.enity.RouteHistory;
import com.dorvivia.developer.caller.friend.FriendSettingActivity;
import com.dorvivia.developer.caller.friend.bean.AccountBean;
import com.dorvivia.developer.caller.friend.bean.FriendBean;

import java.util.ArrayDeque;
import java.util.Iterator;

import io.reactivex.functions.BiConsumer;

/**
 * Kind picks the role. Kind 5: the realtime locator's pending screen tasks, run on the main thread
 * in the order posted; a task removed before it runs does not run. Kind 7: hears the reply to
 * deleting the friend whose user id is payload from the friend settings screen in target. Kind 12:
 * hears the lookup of a place-search history row with the same address as the place in payload,
 * then writes the place through the history DAO in target (or, with a RouteHistoryDao, the same
 * for a route-finder history row). Every kind can hold a queue of runnables
 * taken out one at a time with poll.
 */
public final class TaskQueue implements LocateResponseCallback, BiConsumer {
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * Bound to the main looper, so posted tasks run on the main thread whatever thread posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * ArrayDeque is not thread-safe. poll takes the lock on this, so concurrent takers do not
     * clash.
     */
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    /**
     * No target or payload. onSuccess and accept cast both, so they must not be reached with this
     * constructor.
     */
    public TaskQueue(int kind) {
        this.kind = kind;
        this.target = null;
        this.payload = null;
    }

    public TaskQueue(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public final void post(Runnable task) {
        this.handler.post(task);
    }

    public final void remove(Runnable task) {
        // Drops every pending post of this same Runnable instance. A task already running is not
        // stopped.
        this.handler.removeCallbacks(task);
    }

    /**
     * The next queued runnable, or null when the queue is empty.
     */
    public final synchronized Runnable poll() {
        return this.queue.poll();
    }

    /**
     * Only reply code 1 removes the friend from the settings screen's list.
     */
    @Override
    public final void onSuccess(String data) {
        AccountBean bean = JsonHttpClient.getSharedClient().fromJson(data, AccountBean.class);
        // The code is checked for null first, since comparing a null Integer with 1 would throw on
        // unboxing.
        if (bean == null || bean.getCode() == null || bean.getCode() != 1) {
            return;
        }
        FriendSettingActivity activity = (FriendSettingActivity) this.target;
        String friendUserId = (String) this.payload;
        // The reply may arrive off the main thread, and the list and its adapter may only change
        // on it.
        activity.runOnUiThread(() -> {
            // Removing through the iterator avoids ConcurrentModificationException. Every entry
            // with that user id goes, not just the first.
            Iterator<FriendBean.DataDTO> it = activity.friends.iterator();
            while (it.hasNext()) {
                FriendBean.DataDTO friend = it.next();
                if (friendUserId.equals(String.valueOf(friend.getFriendUserId()))) {
                    it.remove();
                }
            }
            // The whole list is redrawn, even when no entry matched.
            activity.getAdapter().notifyDataSetChanged();
        });
    }

    /**
     * A failed request leaves the friend list as it was.
     */
    @Override
    public final void onError(String message) {
    }

    /**
     * Kind 12, on the lookup's thread: a place already in the history only has its selection time
     * moved to now (so it comes first again); a new place (the lookup found no row) is inserted.
     */
    @Override
    public final void accept(Object existing, Object error) {
        // The target's type picks the table. Any target that is not a RouteHistoryDao is taken to
        // be the place-history DAO.
        if (this.target instanceof RouteHistoryDao) {
            // The route finder's history (RouteFinderClickListener): the same, for a route with the
            // same two addresses.
            RouteHistoryDao routeDao = (RouteHistoryDao) this.target;
            RouteHistory route = (RouteHistory) this.payload;
            // Room's check that this blocking write is not made inside a suspending transaction.
            routeDao.database.assertNotSuspendingTransaction();
            // Begun before try so endTransaction in finally always pairs with it. Without
            // setTransactionSuccessful, a throwing update or insert rolls back.
            routeDao.database.beginTransaction();
            try {
                if (existing != null) {
                    RouteHistory row = (RouteHistory) existing;
                    // The stored row keeps its own id and fields; only the selection time is taken
                    // from the payload.
                    row.setLastSelectTime(route.getLastSelectTime());
                    routeDao.updateAction.handle(row);
                } else {
                    routeDao.insertionAdapter.insert(route);
                }
                routeDao.database.setTransactionSuccessful();
            } finally {
                routeDao.database.endTransaction();
            }
            return;
        }
        // A target of any other type throws ClassCastException here.
        PendingPrefsWrite dao = (PendingPrefsWrite) this.target;
        LocationSelectHistory selected = (LocationSelectHistory) this.payload;
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            if (existing != null) {
                LocationSelectHistory row = (LocationSelectHistory) existing;
                row.setLastSelectTime(selected.getLastSelectTime());
                dao.updateAction.handle(row);
            } else {
                dao.insertionAdapter.insert(selected);
            }
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }
}
