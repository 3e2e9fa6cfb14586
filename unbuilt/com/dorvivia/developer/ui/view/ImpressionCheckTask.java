/*
 * Runnable that performs one visibility pass over the views tracked by an AdPreDrawHelper. Each
 * tracked view is tested against its own minimum viewable percent and sorted into a visible or an
 * invisible list. Visible views get onImpression and are then removed from tracking, while
 * invisible ones get onViewInvisible and stay tracked. If tracked views remain and the helper's
 * view tree observer was not set up, the pass schedules another one.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ImpressionCheckTask implements Runnable {
    final AdPreDrawHelper helper;
    private final ArrayList<View> invisibleViews = new ArrayList<>();
    private final ArrayList<View> visibleViews = new ArrayList<>();

    public ImpressionCheckTask(AdPreDrawHelper adPreDrawHelper) {
        this.helper = adPreDrawHelper;
    }

    @Override
    public final void run() {
        this.helper.isVisibilityScheduled = false;
        Iterator it = this.helper.trackedViews.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            View view = (View) entry.getKey();
            int minViewablePercent = ((TrackedViewInfo) entry.getValue()).getMinViewablePercent();
            if (this.helper.isVisible(view, minViewablePercent)) {
                // Only collected here; callbacks and removal wait until the iteration over
                // trackedViews has finished.
                this.visibleViews.add(view);
            } else {
                this.invisibleViews.add(view);
            }
        }
        ImpressionListener impressionListener;
        Iterator<View> it2 = this.visibleViews.iterator();
        while (it2.hasNext()) {
            View next = it2.next();
            // A view with no entry or no listener gets no callback but is still removed from
            // tracking.
            TrackedViewInfo trackedInfo = (TrackedViewInfo) this.helper.trackedViews.get(next);
            if (!(trackedInfo == null || (impressionListener = trackedInfo.getImpressionListener()) == null)) {
                impressionListener.onImpression(next);
            }
            AdPreDrawHelper adPreDrawHelper2 = this.helper;
            adPreDrawHelper2.removeView(next);
        }
        // Both lists are fields reused across runs, so each is emptied after use.
        this.visibleViews.clear();
        Iterator<View> it3 = this.invisibleViews.iterator();
        while (it3.hasNext()) {
            View next2 = it3.next();
            TrackedViewInfo trackedInfo2 = (TrackedViewInfo) this.helper.trackedViews.get(next2);
            if (!(trackedInfo2 == null || (impressionListener = trackedInfo2.getImpressionListener()) == null)) {
                impressionListener.onViewInvisible(next2);
            }
        }
        this.invisibleViews.clear();
        if (!this.helper.trackedViews.isEmpty() && !this.helper.setViewTreeObserverSucceed) {
            this.helper.scheduleVisibilityCheck();
        }
    }
}
