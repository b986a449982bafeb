package app.widgets.factory2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.ExploreWidgetType
import rg.b_2

data class CarousalWidgetConfig(
    @b_2("widget_properties") val carousalWidgetData: CarousalWidgetData? = null,
    @b_2("type") val widgetType: String? = null,
) : WidgetConfig(), ExploreWidgetType {
    /**
     * Always CAROUSAL_WIDGET; the parsed widgetType field plays no part in it.
     */
    override val type: String get() = WidgetType.CAROUSAL_WIDGET.type
    override val typeInt: Int get() = WidgetType.CAROUSAL_WIDGET.typeInt
    override val viewType: String get() = type
    /**
     * False when widget_properties is missing from the input.
     */
    override fun isValidConfig(): Boolean =
        carousalWidgetData != null
}
