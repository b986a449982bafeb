/*
 * A widget config whose "widget_properties" block is decoded into WelneZoWidgetData.
 */
package app.widget2

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class WelneZoWidgetConfig(
    @SerializedName("widget_properties") val welneZoWidgetData: WelneZoWidgetData? = null,
) : WidgetConfig() {
    /**
     * Both type and typeInt report FOOTER_CTA_WIDGET, and both are read again on each access.
     */
    override val type: String get() = WidgetType.FOOTER_CTA_WIDGET.type

    override val typeInt: Int get() = WidgetType.FOOTER_CTA_WIDGET.typeInt
}
