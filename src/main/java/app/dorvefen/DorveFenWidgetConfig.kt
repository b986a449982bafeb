/*
 * Gson config for the floating CTA widget that ties the "widget_properties" payload to the
 * FLOATING_ACTION_CTA_WIDGET type.
 */
package app.dorvefen

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class DorveFenWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: DorveFenWidgetData? = null,
) : WidgetConfig() {

    override fun isValidConfig(): Boolean {
        // Needs a button or footer text; a null widgetData fails both checks.
        return widgetData?.button != null || widgetData?.footerText != null
    }

    override val type: String
        get() = WidgetType.FLOATING_ACTION_CTA_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.FLOATING_ACTION_CTA_WIDGET.typeInt
}
