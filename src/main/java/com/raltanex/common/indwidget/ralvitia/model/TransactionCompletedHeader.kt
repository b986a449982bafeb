/*
 * Wraps optional HeaderData so it can be handled as a PortfolioTransactionData value.
 */
package com.raltanex.common.indwidget.ralvitia.model

data class TransactionCompletedHeader(
    val data: HeaderData? = null
): PortfolioTransactionData
