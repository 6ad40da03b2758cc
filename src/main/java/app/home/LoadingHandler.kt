/*
 * Lets Java launch a coroutine that gets the top-up view model through TopupFragment.viewModelOf
 * and passes each loading value to a ViewStateCollector. The scope and the continuation are
 * ignored.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun TopupFragment.collectLoading() {
    TopupFragment.viewModelOf(this).loading.collect(ViewStateCollector(this, 0))
}

/** The coroutine that shows the view model's loading state (ViewStateCollector kind 0). */
class LoadingHandler(private val fragment: TopupFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectLoading()
}
