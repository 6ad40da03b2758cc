/*
 * Lets Java launch a coroutine that gets the top-up view model through TopupFragment.viewModelOf
 * and passes each success value to a ViewStateCollector. The scope and the continuation are
 * ignored.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun TopupFragment.collectSuccess() {
    TopupFragment.viewModelOf(this).success.collect(ViewStateCollector(this, 2))
}

/** The coroutine that shows the view model's success state (ViewStateCollector kind 2). */
class SuccessHandler(private val fragment: TopupFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectSuccess()
}
