package feature.payment.model.genericPayment

/**
 * One card of the net banking bank list: a popular bank or an entry of the all-banks list.
 */
interface NetBankingBankCard
