/*
 * Holds a bill service's name, Int color and an asset path that callers may omit.
 */
package ls.co.onepay.models

data class BillService(
    val name: String,
    val color: Int,
    val assetPath: String = ""
)
