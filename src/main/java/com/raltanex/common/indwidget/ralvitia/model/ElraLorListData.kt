/*
 * One page of a Gson-parsed stock list; any field stays null when its JSON key is absent.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class ElraLorListData(
    @SerializedName("pageCount")
    val pageCount: Int? = null,
    @SerializedName("currentPage")
    val currentPage: Int? = null,
    @SerializedName("data")
    val data: List<StockData>? = null
)
