/*
 * Holds an airtime service's name, Int color and an asset path that may be omitted.
 */
package ls.co.onepay.models

data class AirtimeService(
    val name: String,
    val color: Int,
    val assetPath: String = ""
)
