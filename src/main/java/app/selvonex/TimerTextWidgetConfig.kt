/*
 * Config for the timer-text widget, carrying its data under the JSON key widget_properties and
 * reporting the TIMER_TEXT_WIDGET type string and int. It hand-writes toString, equals and
 * hashCode around that single field.
 */
package app.selvonex

import app.actions.WidgetType
import app.config.WidgetConfig
import jsonmapping.JsonName
import com.raltanex.common.indwidget.mpinwidgets.config.TimerTextWidgetData

class TimerTextWidgetConfig(
    @JsonName("widget_properties")
    val widgetProperties: TimerTextWidgetData? = null
) : WidgetConfig() {

    /**
     * Computed on each read rather than stored, so every instance reports the same type.
     */
    override val type: String
        get() = WidgetType.TIMER_TEXT_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.TIMER_TEXT_WIDGET.typeInt

    override fun toString(): String {
        return "TimerTextWidgetConfig(widgetProperties=$widgetProperties)"
    }

    /**
     * Equality uses only widgetProperties, so two configs with equal data are equal whatever
     * the base WidgetConfig holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimerTextWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    /**
     * Matches equals: equal widgetProperties give equal hashes, and a null value hashes to 0.
     */
    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }
}
