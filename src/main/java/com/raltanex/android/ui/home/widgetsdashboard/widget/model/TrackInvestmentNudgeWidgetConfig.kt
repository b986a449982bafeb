/*
 * Holds Gson-deserialized properties for the track-investment nudge widget and reports its widget
 * type.
 */
package com.raltanex.android.ui.home.widgetsdashboard.widget.model

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

data class TrackInvestmentNudgeWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: TrackInvestmentNudgeData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.TRACK_INVESTMENT_NUDGE.type

    override val typeInt: Int get() = WidgetType.TRACK_INVESTMENT_NUDGE.typeInt

    /**
     * Valid only when both title and primary CTA label are non-empty; a null widgetData or null
     * nested CTA makes the check fail.
     */
    override fun isValidConfig() = !widgetData?.title.isNullOrEmpty() && !widgetData?.nudgeCta?.primary?.label.isNullOrEmpty()

}
