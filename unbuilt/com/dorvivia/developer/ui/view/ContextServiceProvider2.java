/*
 * Zero-argument lambda that captures a context. Each invoke fetches AdServiceType from the
 * ServiceLocator instance for that context, so nothing is looked up until then.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContextServiceProvider2 extends Lambda implements Function0 {
    final Context $context;

    public ContextServiceProvider2(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.$context).getService(AdServiceType.class);
    }
}
