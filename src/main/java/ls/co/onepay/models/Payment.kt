/*
 * Holds one payment record: amount is a Double, while time and reference are strings.
 */
package ls.co.onepay.models

data class Payment(
    val payerName: String,
    val amount: Double,
    val time: String,
    val reference: String
)
