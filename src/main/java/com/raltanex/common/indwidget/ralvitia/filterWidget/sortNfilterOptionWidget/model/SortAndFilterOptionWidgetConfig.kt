/*
 * Wraps the option widget's data under the widget_properties key and reports a fixed widget type
 * to the WidgetConfig base.
 */
package com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterOptionWidget.model

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class SortAndFilterOptionWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: SortAndFilterOptionData? = null
) : WidgetConfig() {

    /**
     * Computed on each access with no backing field, so type never comes from JSON; it and typeInt
     * must name the same WidgetType entry.
     */
    override val type: String get() {
        return WidgetType.SORT_N_FILTER_OPTION_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.SORT_N_FILTER_OPTION_WIDGET.typeInt
    }
}
