/*
 * Gson-mapped metadata that points a card at its live data sources (a Firebase URL and path, and a
 * websocket path), plus Formula objects for live price and percent and absolute change.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class StockDetailPortfolioMetaData(
    @SerializedName(value = "firebase_url") val fireBaseUrl: String? = null,
    @SerializedName(value = "options_filter_key") val optionFilterKey: String? = null,
    @SerializedName(value = "firebase_path") val fireBasePath: String? = null,
    @SerializedName(value = "updated_at") val updatedAt: Long? = null,
    @SerializedName(value = "websocket_path") val webSocketPath: String? = null,
    @SerializedName(value = "live_price_formula") val livePriceFormula: Formula? = null,
    @SerializedName(value = "percent_change_formula") val percentChangeFormula: Formula? = null,
    @SerializedName(value = "absolute_change_formula") val absoluteChangeFormula: Formula? = null
)
