package app.home2

/**
 * Does not return until the messages flow completes or the coroutine is cancelled.
 */
val collectMessages: suspend (viewModel: HomeViewModel) -> Unit = { viewModel: HomeViewModel ->
    viewModel.userPreferences.messages.collect(PreferenceCollector(viewModel, 2))
}
