package com.dorvivia.developer.ui.view

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The feedback draft kept in the feedback DataStore, as Gson JSON of FeedbackData; absent when there
 * is no draft.
 */
val FeedbackToRestoreKey: Preferences.Key<String> = stringPreferencesKey("feedback_to_restore")
