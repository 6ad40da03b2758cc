/*
 * Lets Java launch a coroutine that feeds the view model's customer data into a StateCollector
 * with index 3. invoke ignores its scope, and the constructor ignores its continuation; invoke
 * just runs observeCustomer on the fragment it holds.
 */
package app.electricity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the customer data flow with collector index 3 until cancelled.
 */
suspend fun PrepaidElectricityFragment.observeCustomer() {
    viewModel.customerData.collect(StateCollector(this, 3))
}

/**
 * Launches observeCustomer (the customer data collector) from Java.
 */
class ObserveCustomerTask(
    private val fragment: PrepaidElectricityFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeCustomer()
}
