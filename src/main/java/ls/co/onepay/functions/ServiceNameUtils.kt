package ls.co.onepay.functions

import ls.co.onepay.models.AgentService
import ls.co.onepay.models.AirtimeService
import ls.co.onepay.models.BillService
import ls.co.onepay.models.PaymentService

// The label each service shows in the home grid.

fun getBillServiceName(service: BillService): String = service.name

fun getPaymentServiceName(service: PaymentService): String = service.name

fun getAgentServiceName(service: AgentService): String = service.name

fun getAirtimeServiceName(service: AirtimeService): String = service.name
