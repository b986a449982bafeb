/*
 * Gson model for a carousel widget whose payload sits under the widget_properties key; type,
 * typeInt and viewType all come from the CAROUSAL_WIDGET entry, whatever the parsed type key
 * holds.
 */
package app.widgets.factory2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.ExploreWidgetType
import com.google.gson.annotations.SerializedName

data class CarousalWidgetConfig(
    @SerializedName("widget_properties") val carousalWidgetData: CarousalWidgetData? = null,
    @SerializedName("type") val widgetType: String? = null,
) : WidgetConfig(), ExploreWidgetType {
    override val type: String get() = WidgetType.CAROUSAL_WIDGET.type
    override val typeInt: Int get() = WidgetType.CAROUSAL_WIDGET.typeInt
    override val viewType: String get() = type
    /**
     * Valid whenever widget_properties parsed to an object, even when that object's list is null
     * or empty.
     */
    override fun isValidConfig(): Boolean =
        carousalWidgetData != null
}
