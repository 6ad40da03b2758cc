package app.electricity

/**
 * Collects the step flow with collector index 0 until the flow ends or is cancelled.
 */
suspend fun PrepaidElectricityFragment.startSessionTask() {
    viewModel.step.collect(StateCollector(this, 0))
}
