/*
 * Wraps an optional ZeroState so it can be handled as a PortfolioTransactionData value.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.ZeroState

data class TransactionZeroStateDataItem(
    val data: ZeroState? = null
): PortfolioTransactionData
