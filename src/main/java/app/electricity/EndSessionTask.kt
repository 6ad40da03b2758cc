package app.electricity

/**
 * Collects the loading flow with collector index 1 until cancelled.
 */
suspend fun PrepaidElectricityFragment.endSessionTask() {
    viewModel.loading.collect(StateCollector(this, 1))
}
