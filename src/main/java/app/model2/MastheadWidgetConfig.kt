/*
 * Wraps MastheadWidgetConfigData from "widget_properties" as a WidgetConfig that reports the
 * SUPER_SAVER_MASTHEAD_WIDGET type. It is valid when any of the first three titles reports itself
 * valid, and the other fields play no part in that check. Equality and hashing use only the
 * wrapped data.
 */
package app.model2

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class MastheadWidgetConfig(
    @SerializedName("widget_properties")
    internal val widgetProperties: MastheadWidgetConfigData? = null
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.SUPER_SAVER_MASTHEAD_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.SUPER_SAVER_MASTHEAD_WIDGET.typeInt
    }

    /**
     * The terms short-circuit left to right, so title2 and title3 are checked only when earlier
     * ones fail; a null properties object or a null title makes its term false through the == true
     * comparison.
     */
    override fun isValidConfig(): Boolean {
        return getWidgetProperties()?.title1?.isValid() == true || getWidgetProperties()?.title2?.isValid() == true || getWidgetProperties()?.title3?.isValid() == true
    }

    fun getWidgetProperties(): MastheadWidgetConfigData? {
        return widgetProperties
    }

    override fun toString(): String {
        return "MastheadWidgetConfig(widgetData=$widgetProperties)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MastheadWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }
}
