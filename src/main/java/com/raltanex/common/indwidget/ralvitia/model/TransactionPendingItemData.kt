/*
 * Wraps one optional UsStockDataList as a PortfolioTransactionData value, a twin of
 * TransactionCompletedItemData.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.UsStockDataList

data class TransactionPendingItemData(
    val data: UsStockDataList? = null
): PortfolioTransactionData {
}
