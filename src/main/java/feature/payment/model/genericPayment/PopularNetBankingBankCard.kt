/*
 * Wraps a NetBankingCtaData so it can be used as a NetBankingBankCard.
 */
package feature.payment.model.genericPayment

data class PopularNetBankingBankCard(
    val data: NetBankingCtaData
) : NetBankingBankCard
