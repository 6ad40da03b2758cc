/*
 * Passes each unread count from the session preferences to a HomeStateUpdater of kind 1. The
 * lambda class lets Java launch this for a view model; it ignores the scope and the continuation.
 */
package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while unreadCount keeps emitting, passing each value to the collector.
 */
val collectUnreadCount: suspend (viewModel: HomeViewModel) -> Unit = { viewModel: HomeViewModel ->
    viewModel.userPreferences.unreadCount.collect(HomeStateUpdater(viewModel, 1))
}

/** The coroutine that HomeFragment launches: runs collectUnreadCount. */
class CollectUnreadCountLambda(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectUnreadCount(viewModel)
}
