/*
 * Widget config whose widget_properties JSON holds the nudge data; type and typeInt both come from
 * WidgetType.TRACK_INVESTMENT_NUDGE.
 */
package app.investment.nudge

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class TrackInvestmentNudgeWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: TrackInvestmentNudgeData? = null
) : WidgetConfig() {

    override val type: String
        get() = WidgetType.TRACK_INVESTMENT_NUDGE.type
    override val typeInt: Int
        get() = WidgetType.TRACK_INVESTMENT_NUDGE.typeInt

    /**
     * Valid only when both the title and the primary CTA label are non-empty; for example, a set
     * title with an empty label gives false.
     */
    override fun isValidConfig(): Boolean {
        return !widgetData?.title.isNullOrEmpty() && !widgetData?.nudgeCta?.primary?.label.isNullOrEmpty()
    }
}
