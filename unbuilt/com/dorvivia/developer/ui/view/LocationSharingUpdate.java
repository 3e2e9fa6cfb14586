/*
 * Coroutine body that runs when the account response carries code 1: it sets the location-sharing
 * status of the friend at position to 1 and asks the adapter to redraw that row. create copies the
 * captured account, activity and position into a fresh instance for each run. invoke builds one
 * and runs invokeSuspend straight away. The body never suspends, so it always returns Unit.
 */
package com.dorvivia.developer.ui.view;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.developer.caller.friend.FriendSettingActivity;
import com.dorvivia.developer.caller.friend.bean.AccountBean;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class LocationSharingUpdate extends SuspendLambdaBase implements Function2 {
    public final /* synthetic */ AccountBean account;
    public final /* synthetic */ FriendSettingActivity activity;
    public final /* synthetic */ int position;


    public LocationSharingUpdate(AccountBean accountBean, FriendSettingActivity friendSettingActivity, int i, Continuation continuation) {
        // Arity 2: invoke receives the scope and the continuation.
        super(2, continuation);
        this.account = accountBean;
        this.activity = friendSettingActivity;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationSharingUpdate(this.account, this.activity, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationSharingUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        AccountBean accountBean = this.account;
        // A null account, a null code or a code other than 1 leaves the list and the view
        // unchanged.
        if (accountBean != null) {
            Integer code = accountBean.getCode();
            if (code != null && code.intValue() == 1) {
                FriendSettingActivity friendSettingActivity = this.activity;
                // position must be a valid index into friends, or get throws; the row redrawn on
                // screen uses the same index.
                FriendBean.DataDTO dataDTO = (FriendBean.DataDTO) friendSettingActivity.friends.get(this.position);
                int i = 1;
                dataDTO.setLocationSharingStatus(new Integer(i));
                RecyclerView.Adapter adapter = friendSettingActivity.adapter;
                // Without an adapter the data still changes, but no row is redrawn here.
                if (adapter != null) {
                    adapter.notifyItemChanged(this.position);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
