package app.electricity

import androidx.lifecycle.e
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

suspend fun PrepaidElectricityFragment.observeLifecycleTask() {
    // Each collector gets its own launch, so one suspended collect never blocks the others.
    viewLifecycleOwner.e {
        launch { startSessionTask() }
        launch { endSessionTask() }
        launch { pollStatusTask() }
        launch { retryTask() }
        launch { syncTask() }
    }
}

/**
 * What the fragment launches once its views are bound: runs observeLifecycleTask.
 */
class ObserveLifecycleTask(
    private val fragment: PrepaidElectricityFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeLifecycleTask()
}
