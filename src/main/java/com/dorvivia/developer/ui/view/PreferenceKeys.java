/*
 * Typed Jetpack DataStore Preferences keys shared across the app: two int counters and two boolean
 * flags, each bound to a fixed string name. Changing a name would leave values already stored
 * under the old name unreadable through these keys.
 */
package com.dorvivia.developer.ui.view;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PreferenceKeys {
    public static final Preferences.Key numberSearchSuccessTimesKey = PreferencesKeys.intKey("NUMBER_SEARCH_SUCCESS_TIMES");
    public static final Preferences.Key splashTimesKey = PreferencesKeys.intKey("SPLASH_TIMES");
    public static final Preferences.Key hasNewNumberSearchHistoryKey = PreferencesKeys.booleanKey("HAS_NEW_NUMBER_SEARCH_HISTORY");
    public static final Preferences.Key isAddFriendGuideShowedKey = PreferencesKeys.booleanKey("IS_ADD_FRIEND_GUIDE_SHOWED");
}
