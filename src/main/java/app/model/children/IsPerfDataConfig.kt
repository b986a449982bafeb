/*
 * Widget config whose only payload is the parsed widget_properties. It reports the
 * IS_VALUATION_WIDGET type and counts as valid only when that payload is non-null.
 */
package app.model.children

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class IsPerfDataConfig : WidgetConfig() {
    @SerializedName("widget_properties")
    var widgetProperties: FundPerformanceWidget? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IsPerfDataConfig) return false

        return widgetProperties == other.widgetProperties
    }

    /**
     * type and typeInt are fixed and do not depend on the payload.
     */
    override val type: String get() {
        return WidgetType.IS_VALUATION_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.IS_VALUATION_WIDGET.typeInt
    }

    /**
     * Both equality and hash depend only on widgetProperties, so configs with equal payloads match
     * in hashed collections.
     */
    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }

    override fun toString(): String {
        return "IsPerfDataConfig(widgetData=${widgetProperties})"
    }

}
