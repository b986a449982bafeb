/*
 * Gson config whose type is fixed to the horizontal CTA list widget. Equality and hashing use only
 * widgetProperties, so fields inherited from WidgetConfig are not compared.
 */
package torvatra

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class TorvaTraWidgetConfig(
    @SerializedName("widget_properties") private var widgetProperties: CollapsibleContentItemWidgetData? = null
) : WidgetConfig() {

    val widgetData: CollapsibleContentItemWidgetData? get() = widgetProperties

    override val type: String get() {
        return WidgetType.HORIZONTAL_CTA_LIST_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.HORIZONTAL_CTA_LIST_WIDGET.typeInt
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TorvaTraWidgetConfig) return false

        return widgetProperties == other.widgetProperties
    }

    override fun hashCode(): Int {
        // A null widgetProperties hashes to 0.
        return widgetProperties.hashCode()
    }

    override fun toString(): String {
        return "TorvaTraWidgetConfig(widgetData=$widgetProperties)"
    }

    override fun isValidConfig(): Boolean {
        // Valid only when the list is present and non-empty.
        return !widgetProperties?.list.isNullOrEmpty()
    }
}
