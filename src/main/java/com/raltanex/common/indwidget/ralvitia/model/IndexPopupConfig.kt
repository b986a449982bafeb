package com.raltanex.common.indwidget.ralvitia.model

import rg.b_2

/**
 * Both fields default to null, so a payload missing either key still builds a config.
 */
data class IndexPopupConfig(
    @b_2("market_data")
    val marketData : List<MarketDataList>? = null,
    @b_2("appearance")
    val appearance: IndexPopupAppearance?=null

    )
