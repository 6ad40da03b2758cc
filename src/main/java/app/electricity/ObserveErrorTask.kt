/*
 * Lets Java launch a coroutine that passes each of the view model's error messages to a
 * StateCollector with index 2. The scope and the continuation go unused, and invoke runs
 * observeError on the held fragment.
 */
package app.electricity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the error message flow with collector index 2 until cancelled.
 */
suspend fun PrepaidElectricityFragment.observeError() {
    viewModel.errorMessage.collect(StateCollector(this, 2))
}

/**
 * Launches observeError (the error message collector) from Java.
 */
class ObserveErrorTask(
    private val fragment: PrepaidElectricityFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeError()
}
