/*
 * Wraps an optional TransactionsCategoryEmptyItem so it can be handled as a
 * PortfolioTransactionData value.
 */
package com.raltanex.common.indwidget.ralvitia.model

data class TransactionsCategoryEmptyItemData(
    val data: TransactionsCategoryEmptyItem? = null
): PortfolioTransactionData {
}
