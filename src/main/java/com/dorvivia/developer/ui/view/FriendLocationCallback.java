/*
 * Callback that takes a name string. It builds an ActionHandler whose target holds the activity,
 * the friend, the name and the request code. It then gives an ActionRunnable2, carrying the
 * friend's user id and the name, to MyApp's shared executor. invoke returns Unit right after
 * handing that task over.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.bean.FriendBean;

import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FriendLocationCallback implements Function1 {
    public final FriendBean.DataDTO friend;
    public final RealTimeLocatorActivity activity;
    public final int requestCode;

    public FriendLocationCallback(FriendBean.DataDTO dataDTO, RealTimeLocatorActivity realTimeLocatorActivity, int i) {
        this.friend = dataDTO;
        this.activity = realTimeLocatorActivity;
        this.requestCode = i;
    }

    @Override // com.dorvivia.developer.ui.view.OneArgFunction
    public final Object invoke(Object obj) {
        String name = (String) obj;
        // A null name throws here, before any handler is built or task queued.
        Intrinsics.checkNotNullParameter(name, "name");
        ActionHandler actionHandler = new ActionHandler(1, false);
        RealTimeLocatorActivity realTimeLocatorActivity = this.activity;
        FriendBean.DataDTO dataDTO = this.friend;
        int i = this.requestCode;
        actionHandler.target = new FriendLocationTarget(realTimeLocatorActivity, dataDTO, name, i);
        // getFriendUserId must return non-null, or toString throws before the task is submitted.
        String dataDTO2 = dataDTO.getFriendUserId().toString();
        Executor sharedExecutor = MyApp.getSharedExecutor();
        sharedExecutor.execute(new ActionRunnable2(actionHandler, dataDTO2, name, 5));
        return Unit.INSTANCE;
    }
}
