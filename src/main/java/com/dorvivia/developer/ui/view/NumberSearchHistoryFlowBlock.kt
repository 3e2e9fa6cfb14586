package com.dorvivia.developer.ui.view

import com.dorvivia.developer.caller.db.AppDatabase
import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory
import com.dorvivia.developer.caller.numberlocator.ui.NumberSearchHistoryActivity
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * The history page's block while it is started: every list the history table emits goes to
 * DispatchFunction kind 8 on the main thread (the list is shown, or hidden when empty). The table
 * is read on the IO scheduler; a failed read ends the collection.
 */
fun NumberSearchHistoryFlowBlock(activity: NumberSearchHistoryActivity): suspend CoroutineScope.() -> Unit = {
    callbackFlow<List<NumberSearchHistory>> {
        val disposable = AppDatabase.getInstance(activity).numberSearchHistoryDao()
            .getNumberSearchHistoryFlowable()
            .subscribeOn(Schedulers.io())
            .subscribe({ trySend(it) }, {
                it.printStackTrace()
                // close with no cause ends the flow normally, so collect returns rather than
                // throws.
                close()
            })
        // When collection stops, the Room subscription is disposed with it.
        awaitClose { disposable.dispose() }
    }.collect { DispatchFunction(activity, 8).invoke(it) }
}
