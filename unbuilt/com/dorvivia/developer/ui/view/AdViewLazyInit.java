/*
 * A no-argument Kotlin function object. Each call builds a new AdWidgetController from the
 * ReadableBuffer's ad widget context and its advertisement.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AdViewLazyInit extends Lambda implements Function0 {
    final ReadableBuffer this$0;

    public AdViewLazyInit(ReadableBuffer readableBuffer) {
        super(0);
        this.this$0 = readableBuffer;
    }

    @Override
    public final AdWidgetController invoke() {
        Object companion = AdWidgetController.Companion;
        Context context = this.this$0.adWidget.getContext();
        // Throws a NullPointerException naming "adWidget.context" if the widget returns no
        // context.
        Intrinsics.checkNotNullExpressionValue(context, "adWidget.context");
        // Each invoke builds a new controller; this class keeps no cached copy.
        return new AdWidgetController(context, this.this$0.advertisement);
    }
}
