package app.login

suspend fun LoginFragment.collectUiState() {
    // Suspends while the flow emits, rendering every state it emits.
    viewModel.uiState.collect { state -> renderState(state) }
}
