package app.electricity

/**
 * Collects the error message flow with collector index 2 until cancelled.
 */
suspend fun PrepaidElectricityFragment.pollStatusTask() {
    viewModel.errorMessage.collect(StateCollector(this, 2))
}
