package com.dorvivia.developer.ui.view;

import android.view.View;
import android.view.ViewTreeObserver;

import com.dorvivia.caller.id.phone.number.location.databinding.PopupFriendBinding;
import com.dorvivia.developer.caller.friend.adapter.FriendAdapter;

/**
 * Finishes a friend row's popup menu once it is laid out: a row whose entry is no longer a friend
 * (the friend deleted the user) keeps only Delete, as a remark cannot be saved for it. Runs once.
 */
public final class OnPopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PopupFriendBinding binding;
    public final FriendAdapter adapter;
    public final int position;

    public OnPopupLayoutListener(PopupFriendBinding binding, FriendAdapter adapter, int position) {
        this.binding = binding;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onGlobalLayout() {
        View root = this.binding.getRoot();
        // Removed first, so the menu is adjusted only once even though layout passes repeat.
        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The bounds check covers a friend list that changed after the popup opened. When out of
        // range, the menu is left as it is.
        if (this.position >= 0 && this.position < this.adapter.friends.size() && !this.adapter.friends.get(this.position).isFriend()) {
            // Only the remark entry is hidden. Delete stays.
            this.binding.tvRemark.setVisibility(View.GONE);
        }
    }
}
