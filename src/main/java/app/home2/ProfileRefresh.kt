package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Suspends while the preference flow emits; each value overwrites registeredNumber.
 */
suspend fun HomeViewModel.observeRegisteredNumber(uiState: MutableStateFlow<HomeUiState>) {
    userPreferences.registeredNumber.collect {
        uiState.update { state -> state.copy(registeredNumber = it) }
    }
}

/** The coroutine that HomeFragment launches: runs observeRegisteredNumber on the view model's state. */
class ProfileRefresh(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeRegisteredNumber(viewModel._uiState)
}
