/*
 * Passes each subscription level from the session preferences to a HomeStateUpdater of kind 2. The
 * lambda class lets Java launch this as a coroutine for a view model; it ignores the scope and the
 * continuation.
 */
package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Does not return until the subscriptionLevel flow completes or the coroutine is cancelled.
 */
val collectSubscriptionLevel: suspend (viewModel: HomeViewModel) -> Unit = { viewModel: HomeViewModel ->
    viewModel.userPreferences.subscriptionLevel.collect(HomeStateUpdater(viewModel, 2))
}

/** The coroutine that HomeFragment launches: runs collectSubscriptionLevel. */
class CollectSubscriptionLevelLambda(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectSubscriptionLevel(viewModel)
}
