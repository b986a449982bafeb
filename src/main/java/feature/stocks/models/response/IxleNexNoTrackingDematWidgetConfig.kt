/*
 * Declares a widget config that Gson fills from the "widget_properties" JSON key and that reports
 * one fixed widget type.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

@Keep
data class IxleNexNoTrackingDematWidgetConfig(
    @SerializedName("widget_properties")
    val data: IxleNexNoTrackingDematWidgetData? = null
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.STOCK_MASTHEAD_NO_TRACKING_DEMAT_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.STOCK_MASTHEAD_NO_TRACKING_DEMAT_WIDGET.typeInt

    /**
     * If "widget_properties" is absent or null, data stays null and the config is treated as
     * invalid.
     */
    override fun isValidConfig(): Boolean = data != null
}
