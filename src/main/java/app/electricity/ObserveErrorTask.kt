package app.electricity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the error message flow with collector index 2 until cancelled.
 */
suspend fun PrepaidElectricityFragment.pollStatusTask() {
    viewModel.errorMessage.collect(StateCollector(this, 2))
}

/**
 * Launches pollStatusTask (the error message collector) from Java.
 */
class PollStatusTask(
    private val fragment: PrepaidElectricityFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.pollStatusTask()
}
