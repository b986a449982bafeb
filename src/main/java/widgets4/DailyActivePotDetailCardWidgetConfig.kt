/*
 * Wraps DailyActivePotDetailCardData as a widget config tagged with the
 * DAILY_ACTIVE_POT_DETAIL_CARD_WIDGET type.
 */
package widgets4

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class DailyActivePotDetailCardWidgetConfig(
    @SerializedName("widget_properties") val widgetData: DailyActivePotDetailCardData? = null,
) : WidgetConfig() {

    // The name the widget code reads the "widget_properties" block under.
    val widgetProperties get() = widgetData
    override val type: String
        get() = WidgetType.DAILY_ACTIVE_POT_DETAIL_CARD_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.DAILY_ACTIVE_POT_DETAIL_CARD_WIDGET.typeInt

    /**
     * A config whose "widget_properties" key is missing or null counts as invalid.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }

}
