/*
 * Lets Java launch a coroutine that gets the top-up view model through TopupFragment.viewModelOf
 * and passes each error to a ViewStateCollector. The scope and the continuation are ignored.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun TopupFragment.collectErrors() {
    TopupFragment.viewModelOf(this).error.collect(ViewStateCollector(this, 1))
}

/** The coroutine that shows the view model's error state (ViewStateCollector kind 1). */
class ErrorHandler(private val fragment: TopupFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectErrors()
}
