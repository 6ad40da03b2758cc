/*
 * Ends the session check on the login screen when no recent login is recorded. SetupCheck runs
 * observeSessionState as a coroutine body.
 */
package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun LoginViewModel.observeSessionState() {
    if (!userPreferences.isLoginRecently())
        // When a recent login exists, isCheckingSession is left as it is here.
        _uiState.update { it.copy(isCheckingSession = false) }
}

/** The coroutine that LoginViewModel launches: runs observeSessionState. */
class SetupCheck(private val viewModel: LoginViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeSessionState()
}
