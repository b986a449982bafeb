/*
 * Header widget parsed from the JSON keys type and data.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class StockHeaderDataWidget (
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("data")
    val data: ExploreDataList? = null
) : ExploreWidgetType {
    /**
     * Constant regardless of the parsed type field.
     */
    override val viewType: String get() = "stock_category_header"
}
