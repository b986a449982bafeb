/*
 * Wraps optional HeaderData as a PortfolioTransactionData value, a twin of
 * TransactionCompletedHeader.
 */
package com.raltanex.common.indwidget.ralvitia.model

data class TransactionPendingHeader(
    val data: HeaderData? = null
): PortfolioTransactionData
