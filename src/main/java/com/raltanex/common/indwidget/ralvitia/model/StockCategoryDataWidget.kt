/*
 * Wraps an ExploreDataList as an explore widget whose view type is stock_category.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class StockCategoryDataWidget(
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val data: ExploreDataList? = null,
) : ExploreWidgetType {
    /**
     * Fixed value that ignores the parsed type field.
     */
    override val viewType: String
        get() = "stock_category"
}
