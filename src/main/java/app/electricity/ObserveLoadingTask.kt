/*
 * Lets Java launch a coroutine that passes each loading value from the view model to a
 * StateCollector with index 1. The scope and the continuation go unused, and invoke runs
 * observeLoading on the held fragment.
 */
package app.electricity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the loading flow with collector index 1 until cancelled.
 */
suspend fun PrepaidElectricityFragment.observeLoading() {
    viewModel.loading.collect(StateCollector(this, 1))
}

/**
 * Launches observeLoading (the loading collector) from Java.
 */
class ObserveLoadingTask(
    private val fragment: PrepaidElectricityFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeLoading()
}
