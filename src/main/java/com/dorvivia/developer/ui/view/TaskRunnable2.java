/*
 * Runnable that performs one of three friend-list tasks chosen by kind, casting the untyped
 * receiver, argument and payload fields differently for each task. Kind 1 resolves a friend's
 * coordinates to an address and, when one is found, posts a kind 2 task on the adapter's handler.
 * Kind 2 writes that address into the row and refreshes its marker. Kind 3 stores a new remark and
 * refreshes the matching row. For every kind, number is the row position; other kind values do
 * nothing.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.caller.id.phone.number.location.databinding.ItemFriendLocationBinding;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.adapter.FriendAdapter;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class TaskRunnable2 implements Runnable {
    // Selects which task run() performs.
    public final int kind;

    public final Object receiver;

    public final Object argument;

    public final int number;

    public final Object payload;

    /**
     * Field meanings depend on kind; run shows which type each slot must hold for each case.
     */
    public TaskRunnable2(int number, int kind, Object receiver, Object argument, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.number = number;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                FriendAdapter friendAdapter = (FriendAdapter) this.receiver;
                ItemStore itemStore = (ItemStore) friendAdapter.itemStore.getValue();
                FriendAdapter.ViewHolder viewHolder = (FriendAdapter.ViewHolder) this.argument;
                Context context = viewHolder.binding.rootLayout.getContext();
                FriendBean.DataDTO dataDTO = (FriendBean.DataDTO) this.payload;
                Number latitude = dataDTO.getLatitude();
                Intrinsics.checkNotNullExpressionValue(latitude, "getLatitude(...)");
                double doubleValue = latitude.doubleValue();
                Number longitude = dataDTO.getLongitude();
                Intrinsics.checkNotNullExpressionValue(longitude, "getLongitude(...)");
                String address = itemStore.resolveAddress(context, doubleValue, longitude.doubleValue());
                // A null address throws here; an empty address ends the task without logging,
                // storing or updating the row.
                Intrinsics.checkNotNull(address);
                if (address.length() > 0) {
                    Analytics.logEventWithLabel("realtime_locator_locate_friend", "locate_success");
                    dataDTO.setAddress(address);
                    // In this constructor, receiver is the view holder, argument the adapter and
                    // payload the address. Posting to the handler moves the view update onto that
                    // handler's thread.
                    friendAdapter.handler.post(new TaskRunnable2(viewHolder, address, friendAdapter, this.number, 2));
                    return;
                }
                return;
            case 2:
                FriendAdapter.ViewHolder viewHolder2 = (FriendAdapter.ViewHolder) this.receiver;
                viewHolder2.binding.tvLocation.setText((String) this.payload);
                ItemFriendLocationBinding itemFriendLocationBinding = viewHolder2.binding;
                ((FriendAdapter) this.argument).refreshMarker(itemFriendLocationBinding, this.number);
                return;
            case 3:
                ((FriendBean.DataDTO) this.receiver).setFriendRemark((String) this.payload);
                RecyclerView.Adapter adapter = ((RealTimeLocatorActivity) this.argument).friendAdapter;
                // Without an adapter, the remark is still stored on the item, but no row is
                // redrawn.
                if (adapter != null) {
                    adapter.notifyItemChanged(this.number);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 1 constructor: the adapter, holder, friend item and row position.
     */
    public TaskRunnable2(FriendAdapter adapter, FriendAdapter.ViewHolder holder, FriendBean.DataDTO item, int position) {
        this.kind = 1;
        this.receiver = adapter;
        this.argument = holder;
        this.payload = item;
        this.number = position;
    }

    /**
     * Builds kind 2 or kind 3 tasks, storing the text as the payload.
     */
    public TaskRunnable2(Object receiver, String text, Object argument, int number, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = text;
        this.argument = argument;
        this.number = number;
    }
}
