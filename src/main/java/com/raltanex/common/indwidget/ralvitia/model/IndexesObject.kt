/*
 * Gson model for an index section: an optional title and a list of stock index items.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class IndexesObject(
    @SerializedName("title")
    val title: TextCommon? = null,
    @SerializedName("list")
    val list: List<StockIndexItem>? = null,
    var isExploreType: Boolean? = null
)
