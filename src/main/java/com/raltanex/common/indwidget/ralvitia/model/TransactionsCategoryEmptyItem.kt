package com.raltanex.common.indwidget.ralvitia.model

import rg.b_2

/**
 * Not a PortfolioTransactionData itself; TransactionsCategoryEmptyItemData wraps it for that list.
 */
data class TransactionsCategoryEmptyItem(
    @b_2("text")
    val text: String? = null
)
