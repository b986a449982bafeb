/*
 * Wraps the parsed "widget_properties" object of an actions widget as a WidgetConfig that reports
 * the ACTIONS_WIDGET type. The config counts as usable only when it carries at least one action.
 * Equality and hashing depend solely on the wrapped data, so two configs with equal
 * ActionsWidgetData compare equal.
 */
package app.model2

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class ActionsWidgetConfig(
    @SerializedName("widget_properties")
    internal val widgetProperties: ActionsWidgetData? = null
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.ACTIONS_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.ACTIONS_WIDGET.typeInt
    }

    /**
     * A null properties object, a null actions list and an empty list all make this false.
     */
    override fun isValidConfig(): Boolean {
        val actions = getWidgetProperties()?.actions
        return !actions.isNullOrEmpty()
    }

    fun getWidgetProperties(): ActionsWidgetData? {
        return widgetProperties
    }

    override fun toString(): String {
        return "ActionsWidgetConfig(actionsWidgetData=$widgetProperties)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionsWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

}
