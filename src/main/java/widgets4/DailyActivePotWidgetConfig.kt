/*
 * Wraps DailyActivePotData under "widget_properties" and reports the DAILY_ACTIVE_POT_WIDGET type
 * string and number, without overriding isValidConfig.
 */
package widgets4

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class DailyActivePotWidgetConfig(
    @SerializedName("widget_properties") val widgetProperties: DailyActivePotData? = null
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.DAILY_ACTIVE_POT_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.DAILY_ACTIVE_POT_WIDGET.typeInt
}
