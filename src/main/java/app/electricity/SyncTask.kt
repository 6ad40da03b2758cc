package app.electricity

/**
 * Collects the vend result flow with collector index 4 until cancelled.
 */
suspend fun PrepaidElectricityFragment.syncTask() {
    viewModel.vendResult.collect(StateCollector(this, 4))
}
