/*
 * Wraps the "widget_properties" block and reports the filter-detail widget's type string and
 * number from WidgetType.
 */
package ui.filterdetail

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class FilterDetailWidgetConfig(
    @SerializedName("widget_properties") val widgetResponse: FilterDetailWidgetData? = null
) : WidgetConfig() {

    // The name the widget code reads the "widget_properties" block under.
    val widgetProperties get() = widgetResponse
    /**
     * A config with no "widget_properties" block counts as invalid.
     */
    override fun isValidConfig(): Boolean = widgetResponse != null

    override val type: String get() = WidgetType.FILTER_DETAIL_WIDGET.type

    override val typeInt: Int get() = WidgetType.FILTER_DETAIL_WIDGET.typeInt
}
