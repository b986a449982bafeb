/*
 * Groups a title with a list of StockIndexItem entries, read from the JSON keys title and list.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class StockIndexes(
    @SerializedName("title") val title: TextCommon? = null,
    @SerializedName("list") val list: List<StockIndexItem>? = null
)
