/*
 * Restarts the fragment's view-model observers each time its view lifecycle reaches STARTED, and
 * LifecycleCollector is the coroutine body that begins that loop.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun TopupFragment.observeWhileStarted() {
    @Suppress("UNCHECKED_CAST")
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED,
        ObserversLauncher(this, null) as suspend CoroutineScope.() -> Unit)
}

/** The coroutine TopupFragment launches to follow its view model while started. */
class LifecycleCollector(private val fragment: TopupFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the view lifecycle is destroyed, because repeatOnLifecycle only returns then.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeWhileStarted()
}
