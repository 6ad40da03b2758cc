package app.electricity

/**
 * Collects the customer data flow with collector index 3 until cancelled.
 */
suspend fun PrepaidElectricityFragment.retryTask() {
    viewModel.customerData.collect(StateCollector(this, 3))
}
