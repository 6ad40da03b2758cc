/*
 * Passes each transaction list from the view model to a TransactionsCollector of kind 0 while the
 * launched coroutine runs. The scope and the continuation are ignored.
 */
package app.transactions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands each list to the adapter and shows the empty text for an empty one. */
class ObserveTransactionsCoroutine(private val fragment: TransactionsFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.transactions.collect(TransactionsCollector(fragment, 0))
    }
}
