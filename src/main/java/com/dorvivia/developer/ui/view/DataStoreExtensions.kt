package com.dorvivia.developer.ui.view

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava2.RxDataStore

/**
 * The app's one feedback DataStore (DataStoreProvider builds it once per process).
 */
@Suppress("UNCHECKED_CAST")
val Application.dataStore: RxDataStore<Preferences>
    get() = DataStoreProvider.getDataStore(this) as RxDataStore<Preferences>
