package ui.filterdetail

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class FilterDetailWidgetConfig(
    @SerializedName("widget_properties") val widgetResponse: FilterDetailWidgetData? = null
) : WidgetConfig() {
    /**
     * A config with no widget_properties block is invalid, whatever its other fields hold.
     */
    override fun isValidConfig(): Boolean = widgetResponse != null

    override val type: String get() = WidgetType.FILTER_DETAIL_WIDGET.type

    override val typeInt: Int get() = WidgetType.FILTER_DETAIL_WIDGET.typeInt
}
