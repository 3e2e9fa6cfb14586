/*
 * Lazy provider over a context and a name. Kind 0 returns a new NamedStorage, and any other kind
 * returns the SharedPreferences of that name in private mode (0).
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class PreferenceSupplier implements LazyProvider {
    public final int kind;
    public final Context context;
    public final String name;

    public PreferenceSupplier(Context context, String name, int kind) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each get call creates a new NamedStorage.
                return new NamedStorage(this.context, this.name);
            default:
                return this.context.getSharedPreferences(this.name, 0);
        }
    }
}
