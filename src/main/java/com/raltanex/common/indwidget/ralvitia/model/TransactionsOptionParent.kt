/*
 * Wraps an optional list of TransactionsOptionData so the whole set is handled as one
 * PortfolioTransactionData value.
 */
package com.raltanex.common.indwidget.ralvitia.model

data class TransactionsOptionParent(
    val data: List<TransactionsOptionData>? = null
): PortfolioTransactionData {
}
