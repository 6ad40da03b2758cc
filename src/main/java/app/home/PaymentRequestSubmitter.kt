/*
 * Checks the top-up amount and the vendor number, then sends a payment request off the main
 * thread. The inputs come from the session store and the view model's flows. A failed check sets
 * the error flow and returns before loading starts. PaymentRequestSubmitter wraps this as the
 * coroutine body for the submit button.
 */
package app.home

import app.data.repository.SessionStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun TopupFragment.submitPaymentRequest() {
    val sessionStore = SessionStore(requireContext())
    val clientNumber = sessionStore.getClientNumber().orEmpty()
    val referenceText = sessionStore.mobileNo.first().orEmpty()
    val viewModel = TopupFragment.viewModelOf(this)
    // Empty or unparseable text becomes 0.0, so it fails the minimum check below; for example
    // "abc" gives 0.0 and the minimum-amount error.
    val amount = viewModel.amount.value.toDoubleOrNull() ?: 0.0
    val paymentMethod = viewModel.paymentMethod.value

    if (amount < 1000.0) {
        viewModel._error.value = "Minimum request amount is M1,000.00"
        return
    }
    if (clientNumber.isBlank()) {
        viewModel._error.value = "Vendor ID not found. Please re-login."
        return
    }

    // Clears earlier results first, so the screen shows only the outcome of this attempt.
    viewModel._loading.value = true
    viewModel._error.value = null
    viewModel._success.value = null

    // SubmitTopupRequest sends the request and posts the reply's message as success or error.
    @Suppress("UNCHECKED_CAST")
    val submit = SubmitTopupRequest(viewModel, amount, paymentMethod, clientNumber, referenceText, null)
        as suspend CoroutineScope.() -> Any?
    withContext(Dispatchers.IO, submit)
}

/** The amount typed and the method picked, as the view model holds them. */
@Suppress("UNCHECKED_CAST")
private val TopupViewModel.amount get() = _amount as MutableStateFlow<String>
@Suppress("UNCHECKED_CAST")
private val TopupViewModel.paymentMethod get() = _paymentMethod as MutableStateFlow<String>

/** The coroutine that the submit button launches. */
class PaymentRequestSubmitter(private val fragment: TopupFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.submitPaymentRequest()
}
