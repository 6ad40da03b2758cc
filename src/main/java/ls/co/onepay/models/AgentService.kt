/*
 * Pairs an agent service's name with an Int color and an optional asset path.
 */
package ls.co.onepay.models

data class AgentService(
    val name: String,
    val color: Int,
    val assetPath: String = ""
)
