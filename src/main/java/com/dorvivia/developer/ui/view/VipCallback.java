/*
 * Callback contract for processing a VIP flag with two lists and for refreshing status.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;

public interface VipCallback {
    boolean processVip(boolean vip, List first, List second);

    void vipStatusRefresh();
}
