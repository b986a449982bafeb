/*
 * Gson model that pairs an optional header with the entries read from the JSON list key.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.UsStockDataList
import com.google.gson.annotations.SerializedName

data class TransactionData(
    @SerializedName("header")
    val header: HeaderData? = null,

    @SerializedName("list")
    var dataList: List<UsStockDataList>? = null,
)
