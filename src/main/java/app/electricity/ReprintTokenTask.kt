/*
 * Asks the backend to reprint the token for a meter number and receipt number, and reflects the
 * outcome in screen state along the same path as the customer check. The request runs on
 * Dispatchers.IO with the stored client number and the first mobileNo value, each falling back to
 * an empty string when null. Success stores the VendElectricityResponse in vendResultState and
 * sets the step to 2, the same state a fresh vend produces. Either kind of failure sets the error
 * message and step 3.
 */
package app.electricity

import kotlinx.coroutines.flow.first
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import ls.co.onepay.functions.VendElectricityResponse
import kotlin.coroutines.Continuation

/**
 * Requests a token reprint through the backend and publishes the result to the screen state.
 */
suspend fun PrepaidElectricityViewModel.reprintTokenTask(meterNumber: String, receiptNumber: String) {
    val tag = this.tag
    val sessionStore = this.userPreferences
    val stepState = stepState
    val errorMessageState = errorMessageState
    val loadingState = loadingState
    val vendResultState = vendResultState
    loadingState.value = true
    errorMessageState.value = null

    val clientNumber = sessionStore.getClientNumber() ?: ""
    // first() suspends until mobileNo emits once and takes only that value, so the request uses
    // the identifier stored at this moment.
    val storedTerminalId = sessionStore.mobileNo.first()
    try {
        val terminalId = storedTerminalId ?: ""
        Log.d(tag, "Calling Backend.reprintToken...")
        val result: VendElectricityResponse = withContext(
            Dispatchers.IO,
            ReprintTokenRequest(
                clientNumber,
                terminalId,
                meterNumber,
                receiptNumber, null
            ) as suspend CoroutineScope.() -> VendElectricityResponse
        )
        Log.d(tag, "Reprint response received: ${result.success}")
        if (result.success) {
            vendResultState.value = result
            stepState.value = 2
        } else {
            errorMessageState.value = result.message
            stepState.value = 3
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e(tag, "Reprint failed", e)
        errorMessageState.value = e.message ?: "Reprint failed"
        stepState.value = 3
    } finally {
        // Runs on success, failure and cancellation alike, so the loading flag cannot stay raised
        // after the request ends.
        loadingState.value = false
    }
}

/**
 * The coroutine ClickHandler launches for a reprint: the meter number, then the receipt number.
 */
class ReprintTokenTask(
    private val viewModel: PrepaidElectricityViewModel,
    private val meterNumber: String,
    private val receiptNumber: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reprintTokenTask(meterNumber, receiptNumber)
}
