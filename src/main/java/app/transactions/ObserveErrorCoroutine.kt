/*
 * Hands every value of the transactions view model's error flow to NoOpStringCollector.INSTANCE,
 * one shared collector, for as long as the launched coroutine runs. The scope and the continuation
 * are ignored.
 */
package app.transactions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Collects the error flow; the screen shows no error text. */
class ObserveErrorCoroutine(private val fragment: TransactionsFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.error.collect(NoOpStringCollector.INSTANCE)
    }
}
