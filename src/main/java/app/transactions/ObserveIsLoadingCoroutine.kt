/*
 * Passes each loading flag from the transactions view model to a TransactionsCollector of kind 1
 * while the launched coroutine runs. The scope and the continuation are ignored.
 */
package app.transactions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the loading flag: the progress bar, and no empty text while loading. */
class ObserveIsLoadingCoroutine(private val fragment: TransactionsFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.isLoading.collect(TransactionsCollector(fragment, 1))
    }
}
