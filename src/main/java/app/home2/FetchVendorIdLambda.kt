/*
 * Reads the stored client number and either records it as clientId and starts a balance fetch, or
 * posts a re-login error; after that it collects fullName into HomeStateUpdater.
 */
package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

val loadVendorId: suspend (viewModel: HomeViewModel) -> Unit = { viewModel: HomeViewModel ->
    val clientNumber: String? = viewModel.userPreferences.getClientNumber()
    if (!clientNumber.isNullOrEmpty()) {
        viewModel._uiState.update { it.copy(clientId = clientNumber) }
        // clientId is set before the fetch starts, so the state already holds it while the balance
        // loads.
        viewModel.fetchClientBalance(clientNumber)
    } else {
        viewModel._uiState.update { it.copy(errorMessage = "Vendor ID not found. Please re-login.") }
    }
    viewModel.userPreferences.fullName.collect(HomeStateUpdater(viewModel, 0))
}

/** The coroutine that HomeFragment launches: runs loadVendorId. */
class FetchVendorIdLambda(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadVendorId(viewModel)
}
