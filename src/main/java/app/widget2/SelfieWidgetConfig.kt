/*
 * Config for the selfie widget mapping "widget_properties" to selfieWidgetData; only typeInt and
 * type are overridden, from SELFIE_WIDGET.
 */
package app.widget2

import app.config.WidgetConfig
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName

data class SelfieWidgetConfig(
    @SerializedName("widget_properties") val selfieWidgetData: SelfieWidgetData? = null
) : WidgetConfig() {

    override val typeInt: Int
        get() = WidgetType.SELFIE_WIDGET.typeInt
    override val type: String
        get() = WidgetType.SELFIE_WIDGET.type
}
