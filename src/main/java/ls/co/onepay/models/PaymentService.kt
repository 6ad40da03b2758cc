/*
 * Names a payment service with an Int color; assetPath can be omitted when constructing it.
 */
package ls.co.onepay.models

data class PaymentService(
    val name: String,
    val color: Int,
    val assetPath: String = ""
)
