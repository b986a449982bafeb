package feature.stocks.models.response

import rg.b_2

/**
 * Every field defaults to null; colours are raw strings and are not parsed here.
 */
data class Transaction(
    @b_2("statusColor")
    val statusColor: String? = null,
    @b_2("statusBgColor")
    val statusBgColor: String? = null,
    @b_2("status")
    val status: String? = null
)
