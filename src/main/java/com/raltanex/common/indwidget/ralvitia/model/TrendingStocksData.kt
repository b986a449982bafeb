package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * With every field defaulting to null, a no-argument instance is valid. Nothing here checks
 * displayTime's range or whether stocksList is empty.
 */
data class TrendingStocksData (
    @b_2("title")
    val title: IndTextData? = null,
    @b_2("widget_version")
    val widgetVersion: String? = null,
    @b_2("display_time")
    val displayTime: Int? = null,
    @b_2("share")
    val share: Cta? = null,
    @b_2("watchlist")
    val watchlist: Cta? = null,
    @b_2("stocks_list")
    val stocksList: List<TrendingStocksItemData>? = null,
    @b_2("card_config")
    val cardConfig: WidgetCardData? = null,
    @b_2("use_widget_padding")
    val useWidgetPadding: Boolean?= null,
)
