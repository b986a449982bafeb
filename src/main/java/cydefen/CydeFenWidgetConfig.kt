/*
 * Gson-mapped configuration for the return overview widget. The object under "widget_properties"
 * becomes widgetData, and both type values come from WidgetType.RETURN_OVERVIEW_WIDGET.
 */
package cydefen

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class CydeFenWidgetConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    val widgetData: CydeFenWidgetData? = null

    override val type: String get() {
        return WidgetType.RETURN_OVERVIEW_WIDGET.type
    }

    override val typeInt: Int get() = WidgetType.RETURN_OVERVIEW_WIDGET.typeInt

    /**
     * An empty widget_properties object still passes this check, because every field of
     * CydeFenWidgetData may stay null.
     */
    override fun isValidConfig(): Boolean = widgetData != null

    /**
     * equals and hashCode depend only on widgetData, which keeps them consistent. Two configs
     * whose widgetData are both null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CydeFenWidgetConfig) return false

		if (widgetData != other.widgetData) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetData?.hashCode() ?: 0
    }

    override fun toString(): String = "CydeFenWidgetConfig(widgetData=$widgetData)"
}
