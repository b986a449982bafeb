/*
 * Wraps the "widget_properties" data of the NEO_ACTION_2_WIDGET as a WidgetConfig and reports it
 * valid only when its actions are non-empty. The field is private, so code outside the class
 * reaches the data only through getWidgetProperties. equals and hashCode depend solely on that
 * data.
 */
package app.model2

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class NeoActions2WidgetConfig(
    @SerializedName("widget_properties")
    private val widgetProperties: Action2WidgetData? = null
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.NEO_ACTION_2_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.NEO_ACTION_2_WIDGET.typeInt
    }

    /**
     * Same rule as ActionsWidgetConfig: null properties, null actions or empty actions give false.
     */
    override fun isValidConfig(): Boolean {
        val actions = widgetProperties?.actions
        return actions.isNullOrEmpty().not()
    }

    fun getWidgetProperties(): Action2WidgetData? {
        return widgetProperties
    }

    override fun toString(): String {
        return "NeoActions2WidgetConfig(action2WidgetData=$widgetProperties)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NeoActions2WidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }
}
