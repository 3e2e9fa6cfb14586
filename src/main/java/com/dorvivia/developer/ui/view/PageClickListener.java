/*
 * Logs only the "ad_adaptive" analytics label on click: pageType 0 logs it under the my-location
 * page event, and any other value under the route-finder page event.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

public final class PageClickListener implements View.OnClickListener {
    public final int pageType;

    public PageClickListener(int i) {
        this.pageType = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.pageType;
        if (i == 0) {
            Analytics.logEventWithLabel("my_location_page_click", "ad_adaptive");
        } else {
            Analytics.logEventWithLabel("route_finder_page_click", "ad_adaptive");
        }
    }
}
