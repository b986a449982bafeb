/*
 * Ties the live tick text widget type to a LiveTickTitleWidgetData payload read from
 * "widget_properties". The config counts as valid only when that payload has a title, and equality
 * and hashing follow the payload alone.
 */
package profile.widgets

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

class LiveTickTitleWidgetConfig : WidgetConfig() {

    /**
     * This is a custom getter with no backing field, so Gson neither reads nor writes type or
     * typeInt.
     */
    override val type: String get() {
        return WidgetType.LIVE_TICK_TEXT_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.LIVE_TICK_TEXT_WIDGET.getTypeInt()
    }

    @SerializedName("widget_properties")
    val widgetProperties:LiveTickTitleWidgetData? = null

    override fun isValidConfig(): Boolean {
        return widgetProperties?.title != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveTickTitleWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LiveTickTitleWidgetConfig(titleWidgetData=$widgetProperties)"
    }
}
