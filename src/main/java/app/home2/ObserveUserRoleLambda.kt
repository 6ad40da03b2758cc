/*
 * Keeps the home UI state's userRole in step with the stored role. The lambda class lets Java
 * launch this and hands over the view model's own mutable state. HomeUiState.copy keeps the old
 * role when given null, so a role removed from the store leaves the last one in the state.
 */
package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Suspends while the preference flow emits; each value overwrites userRole.
 */
suspend fun HomeViewModel.observeUserRole(uiState: MutableStateFlow<HomeUiState>) {
    userPreferences.userRole.collect {
        uiState.update { state -> state.copy(userRole = it) }
    }
}

/** The coroutine that HomeFragment launches: runs observeUserRole on the view model's state. */
class ObserveUserRoleLambda(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeUserRole(viewModel._uiState)
}
