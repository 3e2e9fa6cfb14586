/*
 * Keeps the sign-in screen's UiState in a private MutableStateFlow and exposes it read-only as
 * stateHolder. Callers observe stateHolder and send events through handleIntent. Each event
 * replaces the state with a copy of the current value in which only UiState's first property
 * changes.
 */
package com.dorvivia.developer.caller.friend.signin

import androidx.lifecycle.ViewModel
import com.dorvivia.developer.ui.view.LoggedInState
import com.dorvivia.developer.ui.view.LoggedOutState
import com.dorvivia.developer.ui.view.LoginEvent
import com.dorvivia.developer.ui.view.LoginStateConstants
import com.dorvivia.developer.ui.view.LoginSuccess
import com.dorvivia.developer.ui.view.SignInEvent
import com.dorvivia.developer.ui.view.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SignInViewModel : ViewModel() {
    private val state = MutableStateFlow(UiState(LoggedOutState))
    val stateHolder: StateFlow<UiState> = state.asStateFlow()

    fun handleIntent(intent: SignInEvent) {
        state.value = when (intent) {
            is LoginEvent -> {
                stateHolder.value.copy(LoginStateConstants.SUBMITTING)
            }
            is LoginSuccess -> {
                stateHolder.value.copy(LoggedInState(intent.accountBean))
            }
            else -> {
                // Any event that is neither LoginEvent nor LoginSuccess resets the state to
                // LoggedOutState.
                stateHolder.value.copy(LoggedOutState)
            }
        }
    }
}
