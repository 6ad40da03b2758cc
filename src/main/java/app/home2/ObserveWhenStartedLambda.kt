/*
 * Runs collectUiState through whenStarted, so the block runs only while the fragment's view
 * lifecycle is at least STARTED and is cancelled when that lifecycle is destroyed.
 */
package app.home2

import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

val observeUiStateWhenStarted: suspend (fragment: HomeFragment) -> Unit = { fragment: HomeFragment ->
    fragment.viewLifecycleOwner.whenStarted { collectUiState(fragment) }
}

/** The coroutine that HomeFragment launches: runs observeUiStateWhenStarted. */
class ObserveWhenStartedLambda(private val fragment: HomeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeUiStateWhenStarted(fragment)
}
