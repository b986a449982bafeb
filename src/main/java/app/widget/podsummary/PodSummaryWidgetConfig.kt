/*
 * Gson config for the pod summary widget. It reports its type from WidgetType and is valid only
 * when both widget_properties and its data block are present. A null widgetResponse short-circuits
 * to false.
 */
package app.widget.podsummary

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class PodSummaryWidgetConfig(
    @SerializedName("widget_properties")
    val widgetResponse: PodSummaryWidgetResponse? = null,
) : WidgetConfig() {

    // The name the widget code reads the "widget_properties" block under.
    val widgetProperties get() = widgetResponse

    override val type: String
        get() = WidgetType.POD_SUMMARY_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.POD_SUMMARY_WIDGET.typeInt

    override fun isValidConfig(): Boolean =
        widgetResponse?.data != null
}
