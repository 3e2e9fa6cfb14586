/*
 * A no-argument Kotlin function. Each time it is invoked, it looks up the ServiceManager instance
 * for the stored context and returns that instance's WindowService.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContextWindowServiceProvider extends Lambda implements Function0 {
    final Context context;

    public ContextWindowServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceManager.Companion.getInstance(context).getService(WindowService.class);
    }
}
