package app.electricity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the customer data flow with collector index 3 until cancelled.
 */
suspend fun PrepaidElectricityFragment.retryTask() {
    viewModel.customerData.collect(StateCollector(this, 3))
}

/**
 * Launches retryTask (the customer data collector) from Java.
 */
class RetryTask(
    private val fragment: PrepaidElectricityFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.retryTask()
}
