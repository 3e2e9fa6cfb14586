package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets callers handle this class through getRoot like other bindings.
 */
public final class ActivityNewMainBinding implements ViewBinding {
    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
