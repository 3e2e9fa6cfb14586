/*
 * Wraps IntervalMetric so markStart reaches the parent only while the first value is null, and
 * markEnd only while the second is. alreadyMetered is true once both values are set, and
 * markLogged sets the flag that isLogged reports.
 */
package com.dorvivia.developer.ui.view;

public final class MetricTimer extends IntervalMetric {
    private boolean alreadyLogged;

    public MetricTimer(MetricType metricType) {
        super(metricType);
        eC.k(metricType, "metricType");
    }

    public final boolean alreadyMetered$vungle_ads_release() {
        return getValueFirst() != null && getValueSecond() != null;
    }

    public final boolean isLogged() {
        return this.alreadyLogged;
    }

    @Override // com.dorvivia.developer.ui.view.IntervalMetric
    public void markEnd() {
        if (getValueSecond() == null) {
            super.markEnd();
        }
    }

    public final void markLogged() {
        this.alreadyLogged = true;
    }

    @Override // com.dorvivia.developer.ui.view.IntervalMetric
    public void markStart() {
        if (getValueFirst() == null) {
            super.markStart();
        }
    }
}
