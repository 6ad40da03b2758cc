package app.home2

/**
 * Suspends while refreshMessages keeps emitting, passing each value to the collector.
 */
val collectRefreshRequests: suspend (viewModel: HomeViewModel) -> Unit = { viewModel: HomeViewModel ->
    viewModel.userPreferences.refreshMessages.collect(PreferenceCollector(viewModel, 1))
}
