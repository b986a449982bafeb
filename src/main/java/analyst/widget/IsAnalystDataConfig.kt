/*
 * Widget config for the analyst widget: Gson fills widgetProperties from "widget_properties". Both
 * type and typeInt come from WidgetType.IS_ANALYST_WIDGET.
 */
package analyst.widget

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class IsAnalystDataConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    var widgetProperties: AnalystWidget? = null

    override val type: String
        get() = WidgetType.IS_ANALYST_WIDGET.getType()

    override val typeInt: Int
        get() = WidgetType.IS_ANALYST_WIDGET.getTypeInt()

    /**
     * The config is valid once widgetProperties is set, even if its card data is null.
     */
    override fun isValidConfig() = widgetProperties != null

    /**
     * Equality and the hash depend only on widgetProperties, so configs with equal payloads
     * compare equal. A null payload hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IsAnalystDataConfig) return false
        return widgetProperties == other.widgetProperties
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "IsAnalystDataConfig(widgetData=$widgetProperties)"
    }

}
