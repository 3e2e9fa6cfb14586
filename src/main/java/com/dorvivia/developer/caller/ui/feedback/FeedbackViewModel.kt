/*
 * Owns the feedback screen's state as StateFlows: the chosen reasons, the typed text and whether
 * submit is enabled. On creation it reads any saved draft once from DataStore and fills the state
 * from it; after that, only handleUiEvent changes the state. A dismiss event clears restoreDraft,
 * which the activity's onStop reads to decide between saving and removing the draft.
 */
package com.dorvivia.developer.caller.ui.feedback

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorvivia.developer.ui.view.DismissEvent
import com.dorvivia.developer.ui.view.FeedbackData
import com.dorvivia.developer.ui.view.FeedbackItem
import com.dorvivia.developer.ui.view.FeedbackJsonAdapter
import com.dorvivia.developer.ui.view.FeedbackToRestoreKey
import com.dorvivia.developer.ui.view.SelectEvent
import com.dorvivia.developer.ui.view.TextChangedEvent
import com.dorvivia.developer.ui.view.UiEvent
import com.dorvivia.developer.ui.view.dataStore
import com.google.gson.GsonBuilder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FeedbackViewModel(application: Application) : AndroidViewModel(application) {
    private val disposables = CompositeDisposable()
    val selectedItems =
        MutableStateFlow(emptyList<FeedbackItem>())
    val selectedItemsFlow = selectedItems.asStateFlow()
    val feedbackText: MutableStateFlow<String> = MutableStateFlow("")
    val feedbackTextFlow: StateFlow<String> = feedbackText.asStateFlow()
    private val submitEnabled = MutableStateFlow(false)
    val submitEnabledFlow = submitEnabled.asStateFlow()

    var restoreDraft = true
        private set

    init {
        val gson = GsonBuilder()
            .registerTypeAdapter(FeedbackData::class.java, FeedbackJsonAdapter(0))
            .registerTypeAdapter(FeedbackItem::class.java, FeedbackJsonAdapter(1))
            .create()
        // A missing key maps to an empty string, and first("") takes a single value, so the read
        // ends after one emission. The callback runs on an IO thread.
        disposables.add(
            getApplication<Application>().dataStore
                .data()
                .map { it[FeedbackToRestoreKey] ?: "" }
                .subscribeOn(Schedulers.io())
                .first("")
                .subscribe { json ->
                    // Restores a saved draft, if there is one.
                    if (json.isNotEmpty()) {
                        // A null text becomes empty. The submit state is recomputed because
                        // restored values bypass handleUiEvent.
                        val feedback = gson.fromJson(json, FeedbackData::class.java)
                        selectedItems.value = feedback.tags
                        feedbackText.value = feedback.userEditText ?: ""
                        updateSubmitEnabled()
                    }
                },
        )
    }

    /**
     * Requires at least 5 characters after trimming and at least one reason. For example, "  hey
     * " trims to 3 characters and leaves submit off, while "hello" with one reason turns it on.
     */
    private fun updateSubmitEnabled() {
        submitEnabled.value =
            feedbackText.value.trim().length >= 5 &&
            selectedItemsFlow.value.isNotEmpty()
    }

    fun handleUiEvent(event: UiEvent) {
        when (event) {
            is TextChangedEvent -> {
                feedbackText.value = event.content?.toString().orEmpty()
                updateSubmitEnabled()
            }
            is SelectEvent -> {
                // Edits a copy and then assigns it, so the flow sees a new value. A tapped reason
                // is removed if present; otherwise it is added and the list is sorted by ordinal,
                // so it follows the enum order whatever the tap order.
                val queue = selectedItems.value.toMutableList()
                val value = queue.find {
                    it == event.item
                }
                if (value != null) {
                    queue.remove(
                        value,
                    )
                } else {
                    queue.add(event.item)
                    queue.sortBy {
                        it.ordinal
                    }
                }
                selectedItems.value = queue
                updateSubmitEnabled()
            }
            DismissEvent.INSTANCE -> {
                // Only the flag changes here; the stored draft is removed later by the activity's
                // onStop.
                restoreDraft = false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the draft read if it has not finished yet.
        disposables.dispose()
    }
}
