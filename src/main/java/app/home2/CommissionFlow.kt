package app.home2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The two commission calls under the names the Kotlin code gives them. */
object CommissionFlow {
    /** ConvertCommissionCoroutine: POST convert_commission; true on a 2xx reply. */
    @Suppress("UNCHECKED_CAST")
    suspend fun convertCommissionToBalance(vendorNumber: String): Boolean =
        coroutineScope { (ConvertCommissionCoroutine(vendorNumber, null) as suspend CoroutineScope.() -> Boolean)(this) }

    /** RequestPayoutCoroutine: POST request_manual_payout with the number as mobile_no; the message to show. */
    @Suppress("UNCHECKED_CAST")
    suspend fun depositVendorCommissionToClient(clientNumber: String): String =
        coroutineScope { (RequestPayoutCoroutine(clientNumber, null) as suspend CoroutineScope.() -> String)(this) }
}
