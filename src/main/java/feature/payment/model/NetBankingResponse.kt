/*
 * Wraps NetBankingData in a data field that defaults to null.
 */
package feature.payment.model

data class NetBankingResponse(
    val data: NetBankingData? = null
)
