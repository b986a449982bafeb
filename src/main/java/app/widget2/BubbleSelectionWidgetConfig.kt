/*
 * Binds the "widget_properties" JSON object to bubble selection data and names the widget's type.
 */
package app.widget2

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class BubbleSelectionWidgetConfig(
    @SerializedName("widget_properties")
    val bubbleSelectionWidgetData: BubbleSelectionWidgetData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.BUBBLE_SELECTION_WIDGET.type
    override val typeInt: Int get() = WidgetType.BUBBLE_SELECTION_WIDGET.getTypeInt()
    /**
     * Only checks presence, so a null or empty bubble list still counts as valid.
     */
    override fun isValidConfig() = bubbleSelectionWidgetData != null
}
