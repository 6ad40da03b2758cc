/*
 * Loads the transaction list once for each launch and records the outcome in the view model's
 * state flows. Only the backend call moves to the IO dispatcher; the state writes stay on the
 * launching coroutine's context.
 */
package app.transactions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the vendor's transactions: the loading flag is up while LoadTransactionsCoroutine asks the
 * backend on the IO dispatcher; then the list, or the error, goes into the view model.
 */
class ObserveViewModelCoroutine(private val viewModel: TransactionsViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoadingState.value = true
        try {
            // With no stored vendor number, an empty string is passed to the loader.
            val vendorId = viewModel.userPreferences.getClientNumber().orEmpty()
            @Suppress("UNCHECKED_CAST")
            val load = LoadTransactionsCoroutine(vendorId, null) as suspend CoroutineScope.() -> Any?
            viewModel.transactionsState.value = withContext(Dispatchers.IO, load)
        } catch (e: Exception) {
            // Any Exception, including one from reading the vendor number, becomes the error text,
            // and a null message sets the error to null.
            viewModel.errorState.value = e.message
        } finally {
            // Runs after both success and failure, so the loading flag always comes down.
            viewModel.isLoadingState.value = false
        }
    }
}
