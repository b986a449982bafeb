/*
 * Wraps one optional UsStockDataList so it can be handled as a PortfolioTransactionData value.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.UsStockDataList

data class TransactionCompletedItemData(
    val data: UsStockDataList? = null
): PortfolioTransactionData {
}
