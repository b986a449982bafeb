/*
 * Gson-mapped config for the daily in-active pot widget. It wraps one optional
 * DailyInActivePotData payload under the widget_properties key and reports the
 * DAILY_IN_ACTIVE_POT_WIDGET type and number through the WidgetConfig overrides. Equality, hashing
 * and text all depend on that payload alone.
 */
package widgets4

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class DailyInActivePotWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: DailyInActivePotData? = null
): WidgetConfig() {
    override val type: String
        get() = WidgetType.DAILY_IN_ACTIVE_POT_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.DAILY_IN_ACTIVE_POT_WIDGET.typeInt

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyInActivePotWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The text labels the payload dailyInActivePotData rather than widgetProperties, so logs
        // show that name.
        return "DailyInActivePotWidgetConfig(dailyInActivePotData=$widgetProperties)"
    }
}
