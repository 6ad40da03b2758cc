/*
 * Value holder pairing a vendor name with its prepaid balance and commission rate.
 */
package ls.co.onepay.models

data class Vendor(
    val vendorName: String,
    val prepaidBalance: Double,
    val commissionRate: Double
)
