/*
 * Net-banking bank card variant that wraps one NetBankingCtaData.
 */
package feature.payment.model.genericPayment

data class AllBanksNetBankingBankCard(
    val data : NetBankingCtaData,
): NetBankingBankCard
