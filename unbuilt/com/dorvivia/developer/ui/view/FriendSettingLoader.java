/*
 * Coroutine body that loads the friend-setting screen's items from its view model's DAO and copies
 * them into the activity's friends list. It then posts a UI refresh to the main thread and queues
 * follow-up work on the app's shared executor. create and invoke follow the usual pattern: a fresh
 * copy for each continuation, run straight through, with Unit returned.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.friend.FriendSettingActivity;

import java.util.ArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class FriendSettingLoader extends SuspendLambdaBase implements Function2 {
    public final FriendSettingActivity activity;

    public FriendSettingLoader(FriendSettingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FriendSettingLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FriendSettingLoader loader = (FriendSettingLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FriendSettingActivity activity = this.activity;
        // The view model's value is cast to LocationSelectDaoImpl; any other implementation fails
        // with a ClassCastException.
        ArrayList list = ((LocationSelectDaoImpl) ((LocationSelectDao) activity.viewModel.getValue())).getItems();
        // Copying into a new ArrayList keeps the activity's list separate from the list the DAO
        // returned.
        activity.friends = new ArrayList(list);
        // The refresh goes through runOnUiThread because this body is not guaranteed to run on the
        // main thread.
        activity.runOnUiThread(new FriendSettingRunnable(activity, 0));
        ActionHandler actionHandler = new ActionHandler(1, false);
        actionHandler.target = new MultiModeCallback(activity, 10);
        // The follow-up action runs on MyApp's shared executor after this coroutine returns,
        // possibly at the same time as the UI refresh.
        MyApp.getSharedExecutor().execute(new ExecutorJob(actionHandler, 1));
        return Unit.INSTANCE;
    }
}
