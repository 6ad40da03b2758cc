package app.login

import kotlinx.coroutines.flow.update

suspend fun LoginViewModel.observeSessionState() {
    // Only a non-recent login ends the check; otherwise the flag stays unchanged.
    if (!userPreferences.isLoginRecently())
        _uiState.update { it.copy(isCheckingSession = false) }
}
