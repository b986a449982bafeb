/*
 * Binds the sort-and-filter widget's data from widget_properties and identifies itself to
 * WidgetConfig through a fixed widget type.
 */
package com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class SortAndFilterWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: SortAndFilterWidgetData? = null
) : WidgetConfig() {

    /**
     * Both getters read the SORT_N_FILTER_WIDGET entry on each call, so keep them paired to make
     * type and typeInt agree.
     */
    override val type: String get() {
        return WidgetType.SORT_N_FILTER_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.SORT_N_FILTER_WIDGET.typeInt
    }
}
