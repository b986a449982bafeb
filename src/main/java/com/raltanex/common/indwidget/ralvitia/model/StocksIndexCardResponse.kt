/*
 * Top-level response holding the stock indexes read from the indexes JSON key.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class StocksIndexCardResponse(
    @SerializedName("indexes") val indexes: StockIndexes? = null
)
