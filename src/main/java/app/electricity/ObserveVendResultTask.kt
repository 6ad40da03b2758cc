/*
 * Lets Java launch a coroutine that passes each vend result from the view model to a
 * StateCollector with index 4. The scope and the continuation go unused, and invoke simply runs
 * observeVendResult on the held fragment.
 */
package app.electricity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the vend result flow with collector index 4 until cancelled.
 */
suspend fun PrepaidElectricityFragment.observeVendResult() {
    viewModel.vendResult.collect(StateCollector(this, 4))
}

/**
 * Launches observeVendResult (the vend result collector) from Java.
 */
class ObserveVendResultTask(
    private val fragment: PrepaidElectricityFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeVendResult()
}
