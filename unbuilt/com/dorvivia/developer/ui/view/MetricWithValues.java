/*
 * Metric base that adds two nullable Long values, each null until set, with plain accessors. The
 * metric type is passed to super before its non-null check runs.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public abstract class MetricWithValues extends Metric {
    private Long valueFirst;
    private Long valueSecond;

    public MetricWithValues(MetricType metricType) {
        super(metricType);
        Intrinsics.checkNotNullParameter(metricType, "metricType");
    }

    public final Long getValueFirst() {
        return this.valueFirst;
    }

    public final void setValueFirst(Long l) {
        this.valueFirst = l;
    }

    public final Long getValueSecond() {
        return this.valueSecond;
    }

    public final void setValueSecond(Long l) {
        this.valueSecond = l;
    }
}
