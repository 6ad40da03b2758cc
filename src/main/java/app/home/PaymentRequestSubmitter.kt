package app.home

import app.data.repository.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ls.co.onepay.functions.Backend

internal suspend fun TopupFragment.submitPaymentRequest() {
    val sessionStore = SessionStore(requireContext())
    val clientNumber = sessionStore.getClientNumber().orEmpty()
    val referenceText = sessionStore.stringStoreFour.first().orEmpty()
    val amount = viewModel.amount.value.toDoubleOrNull() ?: 0.0
    val paymentMethod = viewModel.paymentMethod.value

    if (amount < 1000.0) {
        viewModel.error.value = "Minimum request amount is M1,000.00"
        return
    }
    if (clientNumber.isBlank()) {
        viewModel.error.value = "Vendor ID not found. Please re-login."
        return
    }

    viewModel.loading.value = true
    viewModel.error.value = null
    viewModel.success.value = null

    withContext(Dispatchers.IO) {
        val response = Backend.submitTopupRequest(
            vendorId = clientNumber,
            amount = amount,
            currency = "LECMI",
            agentId = clientNumber,
            paymentMethod = paymentMethod,
            referenceText = referenceText
        )

        withContext(Dispatchers.Main) {
            viewModel.loading.value = false
            if (response.ok) {
                viewModel.amount.value = ""
                viewModel.success.value = "Payment request submitted successfully."
            } else {
                viewModel.error.value = response.message
            }
        }
    }
}
