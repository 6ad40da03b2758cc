/*
 * Submits the vend for a customer already confirmed by the check and writes the response into
 * screen state. vendElectricityTask passes the whole CustomerResponse, with the stored client
 * number and the first mobileNo value, to a VendElectricityRequest run on Dispatchers.IO. A
 * successful result goes to vendResultState with step 2; an unsuccessful result shows the backend
 * message and step 3. VendElectricityTask holds the response so the launched coroutine can call
 * the vend later.
 */
package app.electricity

import kotlinx.coroutines.flow.first
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import ls.co.onepay.functions.CustomerResponse
import kotlin.coroutines.Continuation
import ls.co.onepay.functions.VendElectricityResponse

/**
 * Vends electricity for the confirmed customer through the backend and publishes the result to the screen state.
 */
suspend fun PrepaidElectricityViewModel.vendElectricityTask(customerResponse: CustomerResponse) {
    val tag = this.tag
    val sessionStore = this.userPreferences
    val stepState = stepState
    val errorMessageState = errorMessageState
    val loadingState = loadingState
    val vendResultState = vendResultState
    loadingState.value = true
    errorMessageState.value = null

    val clientNumber = sessionStore.getClientNumber() ?: ""
    val storedTerminalId = sessionStore.mobileNo.first()
    try {
        val terminalId = storedTerminalId ?: ""
        val result: VendElectricityResponse = withContext(
            Dispatchers.IO,
            VendElectricityRequest(
                clientNumber,
                terminalId,
                customerResponse, null,
            ) as suspend CoroutineScope.() -> VendElectricityResponse,
        )
        if (result.success) {
            vendResultState.value = result
            stepState.value = 2
        } else {
            errorMessageState.value = result.message
            stepState.value = 3
        }
    } catch (e: Exception) {
        Log.e(tag, "Vend failed", e)
        errorMessageState.value = e.message ?: "Transaction failed"
        stepState.value = 3
    } finally {
        loadingState.value = false
    }
}

/**
 * The coroutine ClickHandler launches to vend for the checked customer.
 */
class VendElectricityTask(
    private val viewModel: PrepaidElectricityViewModel,
    private val customerResponse: CustomerResponse,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * invoke ignores the scope it receives; the vend runs in the caller's coroutine through the
     * view model extension.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.vendElectricityTask(customerResponse)
}
