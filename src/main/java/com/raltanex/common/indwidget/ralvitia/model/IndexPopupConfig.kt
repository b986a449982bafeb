/*
 * Gson model for a popup's settings: an optional list of market data rows and optional appearance.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class IndexPopupConfig(
    @SerializedName("market_data")
    val marketData : List<MarketDataList>? = null,
    @SerializedName("appearance")
    val appearance: IndexPopupAppearance?=null

    )
