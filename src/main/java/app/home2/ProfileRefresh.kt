package app.home2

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
