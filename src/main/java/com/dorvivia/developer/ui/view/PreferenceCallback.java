package com.dorvivia.developer.ui.view;

import androidx.datastore.preferences.core.Preferences;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks the role. Kind 4 reads one preference out of the stored preferences (first the key,
 * second the value used while it is unset). Kind 6 hears the realtime locator's add-friend guide
 * flag (first the screen, second the flag's key): while the guide has not been shown it is shown
 * once and the flag is set.
 */
public final class PreferenceCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PreferenceCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 4: {
                // value is the DataStore snapshot. get returns null for an unset key, so second
                // stands in as the default.
                Object stored = ((Preferences) value).get((Preferences.Key) this.first);
                return stored != null ? stored : this.second;
            }
            default: {
                // Anything but Boolean.TRUE counts as not yet shown, including null for a flag
                // never written.
                if (!Boolean.TRUE.equals(value)) {
                    RealTimeLocatorActivity activity = (RealTimeLocatorActivity) this.first;
                    activity.setGuideVisible(true);
                    // Setting the flag to true makes the next reading skip the guide, so it shows
                    // once.
                    PreferenceStore.write(activity, (Preferences.Key) this.second, Boolean.TRUE).subscribe();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
