/*
 * Widget config for a grid of action buttons, reporting both its type string and integer from
 * WidgetType.ACTION_BUTTONS_GRID_WIDGET.
 */
package app.model2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class ActionButtonsGridWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: ActionButtonsGridWidgetData? = null
): WidgetConfig(){

    override val type: String get() {
        return WidgetType.ACTION_BUTTONS_GRID_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.ACTION_BUTTONS_GRID_WIDGET.typeInt
    }

    /**
     * True only when properties exist and ctas holds at least one entry; null properties, a null
     * list or an empty list all give false.
     */
    override fun isValidConfig() = widgetProperties?.ctas.isNullOrEmpty().not()
}
