/*
 * Holds one customer lookup reply. Every field except success is a String, so minlimit and
 * maxlimit must be parsed before any numeric comparison.
 */
package ls.co.onepay.models

data class CustomerResponse(
    val success: Boolean,
    val message: String,
    val customername: String,
    val customerfirstname: String,
    val pocname: String,
    val minlimit: String,
    val maxlimit: String,
    val datetime: String,
    val keytechnology: String,
    val sgc: String,
    val tariffindex: String,
    val krn: String,
    val keyexpirynumber: String
)
