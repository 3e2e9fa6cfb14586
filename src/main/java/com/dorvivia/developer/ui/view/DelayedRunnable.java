package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.db.AppDatabase;
import com.dorvivia.developer.caller.friend.FriendSettingActivity;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import com.dorvivia.developer.caller.ui.activity.MainActivity;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Deferred work by kind. Kind 0: the home screen's loading veil has shown for its delay; it is
 * closed and the home interstitial shown, the pending action running after it. Kinds 13 (friend
 * settings screen) and 17 (realtime locator): inside a database transaction, the friend_list table
 * is replaced with the friends just loaded. Kind 22:
 * a coroutine delayed on HandlerDispatcher resumes.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // What first and second hold depends on the kind. A pair of the wrong types throws
                // ClassCastException at these casts.
                MainActivity activity = (MainActivity) this.first;
                Runnable action = (Runnable) this.second;
                LoadingDialog loadingDialog = activity.loadingDialog;
                // The dialog is dismissed only while it still shows on a live activity. The
                // interstitial below is requested either way.
                if (loadingDialog != null && loadingDialog.isShowing() && !activity.isDestroyed()) {
                    loadingDialog.dismiss();
                }
                // The pending action is passed on inside the ad callback (kind 8) and is not run
                // here.
                BannerAdLoader.showInterstitial(activity.activity, "Inter_HomeClick", new AdCallbackRunnable(activity, action, 8));
                return;
            }
            case 13: {
                FriendSettingActivity activity = (FriendSettingActivity) this.first;
                FriendBean bean = (FriendBean) this.second;
                LocationSelectDao dao = AppDatabase.getInstance(activity).locationSelectDao();
                // Deleting comes before inserting, so rows missing from the new list do not stay
                // behind.
                dao.deleteAll();
                dao.insertAll(bean.getData());
                return;
            }
            case 17: {
                RealTimeLocatorActivity locator = (RealTimeLocatorActivity) this.first;
                FriendBean bean = (FriendBean) this.second;
                LocationSelectDao dao = AppDatabase.getInstance(locator).locationSelectDao();
                // The same replacement as kind 13, for the realtime locator screen.
                dao.deleteAll();
                dao.insertAll(bean.getData());
                return;
            }
            case 22:
                // The delay of a coroutine's delay() on this dispatcher has passed: it resumes
                // with Unit, right here on the dispatcher's thread.
                ((CancellableContinuation) this.first).resumeUndispatched((CoroutineDispatcher) this.second, Unit.INSTANCE);
                return;
            default:
                return;
        }
    }
}
