/*
 * Gson-mapped payload for a trending-stocks widget: title, version string, display time, share and
 * watchlist Cta values, a list of stock items and card settings. Every field defaults to null, so
 * a missing key leaves it null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

data class TrendingStocksData (
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("widget_version")
    val widgetVersion: String? = null,
    @SerializedName("display_time")
    val displayTime: Int? = null,
    @SerializedName("share")
    val share: Cta? = null,
    @SerializedName("watchlist")
    val watchlist: Cta? = null,
    @SerializedName("stocks_list")
    val stocksList: List<TrendingStocksItemData>? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("use_widget_padding")
    val useWidgetPadding: Boolean?= null,
)
