/*
 * Lets Java launch a coroutine that passes each step from the view model to a StateCollector with
 * index 0. The scope and the continuation go unused, and invoke simply runs observeStep on the
 * held fragment.
 */
package app.electricity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the step flow with collector index 0 until the flow ends or is cancelled.
 */
suspend fun PrepaidElectricityFragment.observeStep() {
    viewModel.step.collect(StateCollector(this, 0))
}

/**
 * Launches observeStep (the step collector) from Java.
 */
class ObserveStepTask(
    private val fragment: PrepaidElectricityFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeStep()
}
