/*
 * Keeps the login screen in step with its view model: LoginStateCollector runs collectUiState,
 * which renders every state that uiState emits.
 */
package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun LoginFragment.collectUiState() {
    // Collecting a state flow never completes, so this runs until its scope is cancelled.
    viewModel.uiState.collect { state -> renderState(state) }
}

/** The coroutine that LoginFragment launches: runs collectUiState. */
class LoginStateCollector(private val fragment: LoginFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectUiState()
}
