/*
 * Fixed lists of home-tab services, each built from a label and an Int written as a hex literal.
 * toInt() keeps the low 32 bits of the Long literal, so 0xFF1976D2 becomes a negative Int with the
 * same bits. @JvmField exposes each list to Java as a plain static field, in the order written.
 */
package app.catalog

import ls.co.onepay.models.AgentService
import ls.co.onepay.models.AirtimeService
import ls.co.onepay.models.BillService
import ls.co.onepay.models.PaymentService

/** The services of each home tab, under the names HomeViewModel.vendorsForLevel gives them. No art is bundled. */
object ServiceCatalog {
    @JvmField
    val billServices = listOf(BillService("WASCO", 0xFF1976D2.toInt()), BillService("DSTV", 0xFF455A64.toInt()), BillService("LEC", 0xFFF9A825.toInt()))

    @JvmField
    val paymentServices = listOf(PaymentService("CARD", 0xFF5E35B1.toInt()), PaymentService("MPESA", 0xFFD32F2F.toInt()), PaymentService("CPAY", 0xFF00897B.toInt()))

    @JvmField
    val agentServices = listOf(AgentService("MPESA AGENT", 0xFFD32F2F.toInt()), AgentService("ECOCASH AGENT", 0xFF1565C0.toInt()), AgentService("KHETSI", 0xFF6D4C41.toInt()))

    @JvmField
    val airtimeServices = listOf(AirtimeService("ECONET", 0xFF0277BD.toInt()), AirtimeService("VODACOM", 0xFFC62828.toInt()))
}
