/*
 * Holds a stocks section read from JSON through Gson, with title, zero-state and data mapped from
 * snake_case keys, each nullable and defaulting to null.
 */
package com.raltanex.common.ralvitia.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ZeroState
import com.raltanex.common.indwidget.ralvitia.model.DataList
import com.raltanex.common.indwidget.ralvitia.model.PortfolioMyStockData

/**
 * viewList has no SerializedName and is a var, so callers can fill it after construction.
 */
data class UsStockAppMyStocksData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("zero_state")
    val zeroState: ZeroState? = null,
    @SerializedName("data")
    val data: DataList? = null,
    var viewList: List<PortfolioMyStockData>? = null
)
