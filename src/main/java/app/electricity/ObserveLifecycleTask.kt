package app.electricity

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun PrepaidElectricityFragment.observeLifecycleTask() {
    // ObserverLauncher gives each collector its own launch, so one suspended collect never blocks the others.
    @Suppress("UNCHECKED_CAST")
    viewLifecycleOwner.whenStarted(ObserverLauncher(this, null) as suspend CoroutineScope.() -> Unit)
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
