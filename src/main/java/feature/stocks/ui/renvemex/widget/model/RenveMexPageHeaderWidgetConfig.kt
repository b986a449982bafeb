/*
 * Wraps RenveMexPageHeaderData, read from the widget_properties key, as a WidgetConfig whose type
 * and typeInt come from WidgetType.IND_ASSURE_PAGE_HEADER_WIDGET.
 */
package feature.stocks.ui.renvemex.widget.model

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class RenveMexPageHeaderWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: RenveMexPageHeaderData? = null
) : WidgetConfig() {

    override val type: String
        get() = WidgetType.IND_ASSURE_PAGE_HEADER_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.IND_ASSURE_PAGE_HEADER_WIDGET.typeInt
}
