/*
 * Converts the vendor's commission into balance and refreshes the balance when that works.
 * convertCommission raises the loading flag first and then checks both stored numbers. It runs the
 * conversion on the IO dispatcher, and on failure it clears the flag and sets an error.
 * SettlementFlow is the coroutine body that calls it with the view model's state and preferences.
 */
package app.home2

import app.data.repository.SessionStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.convertCommission(
    uiState: MutableStateFlow<HomeUiState>,
    userPreferences: SessionStore
) {
    uiState.update { it.copy(isActionLoading = true) }
    val vendorNumber = userPreferences.getVendorNumber()
    // first() suspends until vendorId emits once. This value is used only in the emptiness check
    // below, since the conversion takes just the vendor number.
    val clientNumber = userPreferences.vendorId.first()

    // Both numbers must be non-null and non-empty before converting; else the loading flag is cleared.
    if (vendorNumber.isNullOrEmpty() || clientNumber.isNullOrEmpty()) {
        uiState.update { it.copy(isActionLoading = false, errorMessage = "Missing profile preferences.") }
        return
    }

    val result = withContext(Dispatchers.IO) {
        CommissionFlow.convertCommissionToBalance(
            vendorNumber = vendorNumber
        )
    }

    // On success this function does not clear isActionLoading itself; it goes straight to the
    // balance fetch.
    if (result) {
        fetchClientBalance(vendorNumber)
    } else {
        uiState.update { it.copy(isActionLoading = false, errorMessage = "Conversion settlement failed.") }
    }
}

/** The coroutine that the convert-commission button launches: runs convertCommission on the view model's state. */
class SettlementFlow(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.convertCommission(viewModel._uiState, viewModel.userPreferences)
}
