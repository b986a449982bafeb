/*
 * A WidgetConfig whose type and typeInt come from DUAL_CARD_WIDGET. Its DualCardData is kept in a
 * mutable body property read from widget_properties.
 */
package app.action

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

class DualCardWidgetConfig : WidgetConfig() {
    @SerializedName("widget_properties")
    var widgetProperties: DualCardData? = null

    override val type: String get() {
        return WidgetType.DUAL_CARD_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.DUAL_CARD_WIDGET.typeInt
    }
}
