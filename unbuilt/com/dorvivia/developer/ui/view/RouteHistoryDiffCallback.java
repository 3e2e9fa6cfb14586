/*
 * Compares the adapter's current route-history items, reached through the owner's host, with a new
 * list for DiffUtil. A null list on either side counts as size 0 and makes every comparison false.
 */
package com.dorvivia.developer.ui.view;

import androidx.recyclerview.widget.DiffUtil;

import com.dorvivia.developer.caller.enity.RouteHistory;

import java.util.List;

public final class RouteHistoryDiffCallback extends DiffUtil.Callback {

    public final RouteHistoryUpdater owner;
    public final List newList;

    public RouteHistoryDiffCallback(RouteHistoryUpdater owner, List list) {
        this.owner = owner;
        this.newList = list;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        List list = this.owner.host.adapter.items;
        if (list != null && this.newList != null) {
            // The last item of either list only matches the last item of the other. E.g. old size
            // 5, new size 6: old index 4 against new index 4 is reported as changed even if the
            // two items are equal.
            if (i == list.size() - 1 && i2 != this.newList.size() - 1) {
                return false;
            }
            if (i != list.size() - 1 && i2 == this.newList.size() - 1) {
                return false;
            }
            return ((RouteHistory) list.get(i)).equals((RouteHistory) this.newList.get(i2));
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        List list = this.owner.host.adapter.items;
        // Items count as the same when their ids compare equal with ==.
        return (list == null || this.newList == null) ? false : ((RouteHistory) list.get(i)).getId() == ((RouteHistory) this.newList.get(i2)).getId();
    }

    @Override
    public final int getNewListSize() {
        List list = this.newList;
        return list == null ? 0 : list.size();
    }

    @Override
    public final int getOldListSize() {
        List list = this.owner.host.adapter.items;
        return list == null ? 0 : list.size();
    }
}
