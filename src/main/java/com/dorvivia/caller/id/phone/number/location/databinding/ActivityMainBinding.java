package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets callers handle this class through getRoot like other bindings.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * adMain is another binding, not a view. Reach its views through its own fields.
     */
    @NonNull
    public final AdWhiteBinding adMain;

    @NonNull
    public final RecyclerView functionEntryListAm;

    @NonNull
    public final ImageButton ivSetting;

    @NonNull
    public final ImageView ivSubs;

    /**
     * A plain View with no type-specific behaviour. Any View subclass in the layout fits this
     * field.
     */
    @NonNull
    public final View statusBarGuildViewAm;

    /**
     * MainActivity.prepare inflates activity_main, looks the views up itself and passes them in.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdWhiteBinding adMain,
            @NonNull RecyclerView functionEntryListAm, @NonNull ImageButton ivSetting,
            @NonNull ImageView ivSubs, @NonNull View statusBarGuildViewAm) {
        this.rootView = rootView;
        this.adMain = adMain;
        this.functionEntryListAm = functionEntryListAm;
        this.ivSetting = ivSetting;
        this.ivSubs = ivSubs;
        this.statusBarGuildViewAm = statusBarGuildViewAm;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

}
