/*
 * Lets Java launch a coroutine that runs refreshMessages2 on the home fragment's message
 * repository. The scope and the continuation are ignored, and any error from the refresh
 * propagates to the launched coroutine.
 */
package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reading value creates the lazy message repository on first access.
 */
val refreshRepositoryMessages: suspend (fragment: HomeFragment) -> Unit = { fragment: HomeFragment ->
    fragment.messageRepository.value.refreshMessages2()
}

/** The coroutine that HomeFragment launches: runs refreshRepositoryMessages. */
class RefreshMessagesLambda(private val fragment: HomeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshRepositoryMessages(fragment)
}
