package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.UsStockDataList
import rg.b_2

/**
 * Only dataList is a var, so the list can be replaced after construction.
 */
data class TransactionData(
    @b_2("header")
    val header: HeaderData? = null,

    @b_2("list")
    var dataList: List<UsStockDataList>? = null,
)
