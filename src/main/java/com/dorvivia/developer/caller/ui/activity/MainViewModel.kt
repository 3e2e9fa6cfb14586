/*
 * Holds main-screen state: a loading flag under two names, the stored user id read once at
 * creation, and two subscriptions, one to the preference under splashTimesKey and one to the
 * friend count from the location-select DAO, each passing values to a handler bound to this view
 * model and errors to ErrorAction. It also registers a listener on the app's package-named shared
 * preferences. onCleared undoes all of this in turn, disposing both subscriptions and
 * unregistering the listener, so none of them keeps calling into a cleared view model.
 */
package com.dorvivia.developer.caller.ui.activity

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.db.AppDatabase
import com.dorvivia.developer.ui.view.DispatchFunction
import com.dorvivia.developer.ui.view.ErrorAction
import com.dorvivia.developer.ui.view.MainPreferenceListener
import com.dorvivia.developer.ui.view.PreferenceKeys
import com.dorvivia.developer.ui.view.PreferenceStore
import com.dorvivia.developer.ui.view.SpUtils
import com.dorvivia.developer.ui.view.ViewModelAction

class MainViewModel(application: Application) : AndroidViewModel(application) {
    val loading = MutableLiveData<Boolean>(false)

    /**
     * Same MutableLiveData instance as loading, so a value set through either name reaches
     * observers of both.
     */
    val loadingState = loading

    private val preferenceListener = MainPreferenceListener(this@MainViewModel)

    /**
     * Property initializers run in declaration order before the init block, so both subscriptions
     * start before userId is assigned; a value delivered during subscribe would see userId still
     * null.
     */
    private val subscription = run {
        val source = PreferenceStore.read(
            getApplication(),
            PreferenceKeys.splashTimesKey,
            1
        )
        source.subscribe(ViewModelAction(this@MainViewModel, 0), ErrorAction(9))
    }

    var userId: String?
    private val database: AppDatabase = AppDatabase.getInstance(application)
    val dao = database.locationSelectDao()
    val friendCountSubscription = run {
        val source = dao.getFriendsCount()
        source.subscribe({ DispatchFunction(this@MainViewModel, 6).invoke(it) }, ErrorAction(9))
    }

    init {
        userId = SpUtils.getString(application, "user_id", null)
        val app = getApplication<MyApp>()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onCleared() {
        friendCountSubscription.dispose()
        subscription.dispose()
        val app = getApplication<MyApp>()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
            .unregisterOnSharedPreferenceChangeListener(preferenceListener)
        super.onCleared()
    }
}
