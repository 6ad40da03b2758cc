/*
 * Looks up a customer for a meter number and amount off the main thread and turns the outcome into
 * screen state. customerCheckTask raises the loading flag and reads the client number and the
 * first mobileNo value from userPreferences. It then runs a CustomerCheckRequest on
 * Dispatchers.IO. A successful response is stored and moves the step to 1; a failed response or a
 * thrown exception fills the error message and moves the step to 3. CustomerCheckTask wraps the
 * call as a suspend function object so it can be launched as a coroutine.
 */
package app.electricity

import kotlinx.coroutines.flow.first
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import ls.co.onepay.functions.CustomerResponse
import kotlin.coroutines.Continuation

/**
 * Checks the customer for the given account through the backend and publishes the result to the screen state.
 */
suspend fun PrepaidElectricityViewModel.customerCheckTask(meterNumber: String, amount: Double) {
    val tag = this.tag
    val sessionStore = this.userPreferences
    val stepState = stepState
    val errorMessageState = errorMessageState
    val loadingState = loadingState
    val customerDataState = customerDataState
    loadingState.value = true
    // Clears any message left by an earlier attempt, so a later success does not show a stale
    // error.
    errorMessageState.value = null

    val clientNumber = sessionStore.getClientNumber() ?: ""
    val storedTerminalId = sessionStore.mobileNo.first()
    try {
        val terminalId = storedTerminalId ?: ""
        Log.d(tag, "Calling Backend.customerCheck...")
        val result: CustomerResponse = withContext(
            Dispatchers.IO,
            CustomerCheckRequest(
                clientNumber,
                terminalId,
                meterNumber,
                amount, null,
            ) as suspend CoroutineScope.() -> CustomerResponse,
        )
        Log.d(tag, "Response received: ${result.success}")
        if (result.success) {
            customerDataState.value = result
            stepState.value = 1
        } else {
            errorMessageState.value = result.message
            stepState.value = 3
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is not caught by the general handler below and
        // shown as a connection error.
        throw e
    } catch (e: Exception) {
        Log.e(tag, "Customer check failed", e)
        errorMessageState.value = e.message ?: "Connection failed"
        stepState.value = 3
    } finally {
        loadingState.value = false
    }
}

/**
 * The coroutine ClickHandler launches for a customer check.
 */
class CustomerCheckTask(
    private val viewModel: PrepaidElectricityViewModel,
    private val meterNumber: String,
    private val amount: Double,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.customerCheckTask(meterNumber, amount)
}
