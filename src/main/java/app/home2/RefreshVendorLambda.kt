/*
 * Refreshes the vendor's balance, commission and role. It sets isActionLoading, runs the
 * get_balance fetch on Dispatchers.IO, then merges the result into _uiState in one update. The
 * Triple's third element pairs the role with an error message.
 */
package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The formatted and raw fields come from the same Double, so they change together or not at all.
 * errorMessage is always replaced, so a null error clears any earlier message. For example,
 * (150.0, null, (null, null)) sets balance and rawBalance, keeps commission and role, and clears
 * the error.
 */
val loadVendor: suspend (viewModel: HomeViewModel, phone: String) -> Unit = { viewModel: HomeViewModel, phone: String ->
    viewModel._uiState.update { it.copy(isActionLoading = true) }
    val result = withContext(Dispatchers.IO) { fetchVendorDetails(phone, viewModel) }
    // Values missing from the result keep what the state already shows.
    viewModel._uiState.update { state ->
        state.copy(
            balance = result.first?.let { viewModel.formatAmount(it) } ?: state.balance,
            commission = result.second?.let { viewModel.formatAmount(it) } ?: state.commission,
            rawBalance = result.first ?: state.rawBalance,
            rawCommission = result.second ?: state.rawCommission,
            userRole = result.third.first ?: state.userRole,
            isActionLoading = false,
            errorMessage = result.third.second
        )
    }
}

/** The coroutine that HomeViewModel.fetchClientBalance launches: runs loadVendor. */
class RefreshVendorLambda(private val phone: String, private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadVendor(viewModel, phone)
}

/** FetchBalanceCoroutine: balance, commission and (role, error) from get_balance. */
@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.fetchVendorDetails(phone: String, viewModel: HomeViewModel) =
    (FetchBalanceCoroutine(phone, viewModel, null) as suspend CoroutineScope.() -> Triple<Double?, Double?, Pair<String?, String?>>)(this)
