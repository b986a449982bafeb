/*
 * Gson model for the explore search widget: the parsed "type" string lands in widgetType, while
 * the overrides below report fixed values.
 */
package com.raltanex.common.indwidget.ralvitia.model

import app.config.WidgetConfig
import app.actions.WidgetType
import com.raltanex.common.model.SearchData

import com.google.gson.annotations.SerializedName

data class SearchWidget(
    @SerializedName("type")
    val widgetType: String? = null,
    @SerializedName("data")
    val data: SearchData? = null
) : WidgetConfig(), ExploreWidgetType {

    /**
     * type and typeInt both come from EXPLORE_SEARCH_TYPE_WIDGET, regardless of widgetType.
     */
    override val type: String get() = WidgetType.EXPLORE_SEARCH_TYPE_WIDGET.type

    override val typeInt: Int get() = WidgetType.EXPLORE_SEARCH_TYPE_WIDGET.typeInt

    override val viewType: String get() = "us_search"
}
