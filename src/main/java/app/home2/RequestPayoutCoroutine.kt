/*
 * Sends a commission deposit to the current client from the home screen and then refreshes the
 * vendor's client balance. launchPayoutRequest reads the stored vendor number and the client id,
 * raises the loading flag, runs the deposit off the caller's thread, and stores what it returns.
 * ProfileUpdate is the coroutine body that calls it with the view model's own state flow and
 * preferences.
 */
package app.home2

import app.data.repository.SessionStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.launchPayoutRequest(
    uiState: MutableStateFlow<HomeUiState>,
    userPreferences: SessionStore
) {
    // With no stored vendor number or an empty client id, the function returns before touching
    // state, so the loading flag is never raised.
    val vendorNumber = userPreferences.getVendorNumber() ?: return
    val currentState = uiState.value
    if (currentState.clientId.isEmpty()) return
    uiState.update { it.copy(isActionLoading = true) }
    // Only the deposit call runs on the IO dispatcher, and the state updates stay on the caller's
    // context.
    val result = withContext(Dispatchers.IO) {
        CommissionFlow.depositVendorCommissionToClient(
            clientNumber = currentState.clientId
        )
    }
    // The deposit's result goes into errorMessage as it is, and the balance is fetched again
    // whatever the result was.
    uiState.update { it.copy(isActionLoading = false, errorMessage = result) }
    fetchClientBalance(vendorNumber)
}

/** The coroutine that the profile-update button launches: runs launchPayoutRequest on the view model's state. */
class ProfileUpdate(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.launchPayoutRequest(viewModel._uiState, viewModel.userPreferences)
}
