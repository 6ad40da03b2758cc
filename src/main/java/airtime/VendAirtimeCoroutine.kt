/*
 * Runs one airtime vend for the given provider, phone and amount, and mirrors its progress into
 * the view model. It raises the loading flag, clears the old error, and reads the vendor number
 * and agent mobile from user preferences. It then runs VendAirtimeSuspend on the IO dispatcher and
 * either stores the response and moves to step 2, or stores the message and moves to step 3.
 */
package airtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ls.co.onepay.functions.VendAirtimeResponse
import kotlin.coroutines.Continuation

/**
 * The coroutine the confirm button launches: vends with the session's vendor number and agent
 * mobile number, then shows the result (step 2) or the error (step 3).
 */
class VendAirtimeCoroutine(
    private val viewModel: LegacyAirtimeViewModel,
    private val provider: String,
    private val phone: String,
    private val amount: Double,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableLoading.value = true
        viewModel.errorMessage.value = null
        try {
            // Missing values become "", so the vend still runs with an empty vendor number or
            // mobile.
            val vendorId = viewModel.userPreferences.getClientNumber() ?: ""
            val mobile = viewModel.userPreferences.mobileNo.first() ?: ""
            val vend = VendAirtimeSuspend(viewModel, provider, phone, amount, vendorId, mobile, null)
            // If the vend or a preference read throws, no step is set and the exception propagates
            // once loading is cleared.
            val response = withContext(Dispatchers.IO, vend as suspend CoroutineScope.() -> VendAirtimeResponse)
            if (response.success) {
                viewModel.mutableResponse.value = response
                viewModel.setSelectedIndex(2)
            } else {
                viewModel.errorMessage.value = response.message
                viewModel.setSelectedIndex(3)
            }
        } finally {
            viewModel.mutableLoading.value = false
        }
    }
}
