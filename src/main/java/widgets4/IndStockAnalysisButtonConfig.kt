/*
 * Gson-mapped config for the stock analysis button widget. It wraps one
 * IndStockAnalysisButtonWidgetData payload and reports the IND_STOCK_ANALYSIS_BUTTON_WIDGET type
 * and number.
 */
package widgets4

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class IndStockAnalysisButtonConfig(
    @SerializedName("widget_properties")
    val widgetProperties: IndStockAnalysisButtonWidgetData? = null
) : WidgetConfig() {
    /**
     * The config counts as valid only when widget_properties was present and non-null; none of the
     * payload's own fields are checked.
     */
    override fun isValidConfig() = widgetProperties != null

    override val type: String
        get() = WidgetType.IND_STOCK_ANALYSIS_BUTTON_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.IND_STOCK_ANALYSIS_BUTTON_WIDGET.typeInt

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndStockAnalysisButtonConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    /**
     * Equal configs share a hash because both rest on the payload alone, and a null payload hashes
     * to 0.
     */
    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "IndStockAnalysisButtonConfig(data=$widgetProperties)"
    }
}
