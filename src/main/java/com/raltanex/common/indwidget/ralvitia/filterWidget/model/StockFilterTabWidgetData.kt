/*
 * Holds the filter tab row's settings: the tab list plus refresh, sticky, internal and background
 * colour flags. Every field is nullable, with null when absent.
 */
package com.raltanex.common.indwidget.ralvitia.filterWidget.model

import com.google.gson.annotations.SerializedName

data class StockFilterTabWidgetData(
    @SerializedName("tabs")
    val tabs: List<StocksFilterTabItem>? = null,

    @SerializedName("refresh")
    val refresh: Boolean? = null,

    @SerializedName("isSticky")
    val isSticky: Boolean? = null,

    @SerializedName("isInternal")
    val isInternal: Boolean? = null,

    @SerializedName("bgColor")
    val bgColor: String? = null
)
