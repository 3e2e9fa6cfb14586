/*
 * Comparator whose ordering is chosen by kind. Kind 4 sorts NativeAdData by width, largest first,
 * and kind 5 sorts FriendBean.DataDTO by display name. Kind 3 and any other value use natural
 * Comparable order.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.bean.FriendBean;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 3:
            default:
                // Throws ClassCastException if the elements are not Comparable.
                return ((Comparable) left).compareTo((Comparable) right);
            case 4:
                // Descending by width.
                NativeAdData data = (NativeAdData) left;
                // The arguments are swapped: for widths 300 and 320 the result is positive, so 320
                // sorts before 300.
                return Integer.compare(((NativeAdData) right).width, data.width);
            case 5:
                FriendBean.DataDTO userData = (FriendBean.DataDTO) left;
                FriendBean.DataDTO userData2 = (FriendBean.DataDTO) right;
                boolean autoZoom = RealTimeLocatorActivity.shouldAutoZoom;
                String displayName = userData.getDisplayName();
                String displayName2 = userData2.getDisplayName();
                // A null right name fails this check, and a null left name throws
                // NullPointerException at compareTo. The order is case-sensitive String order.
                Intrinsics.checkNotNullExpressionValue(displayName2, "getDisplayName(...)");
                return displayName.compareTo(displayName2);
        }
    }
}
