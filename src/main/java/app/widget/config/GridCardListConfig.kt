/*
 * Config for a grid of cards, where each list item is a full CardWithTopIconAndFooterConfig.
 */
package app.widget.config

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class GridCardListConfig(
    @SerializedName("widget_properties")
    val widgetData : GridCardListWidgetData?
): WidgetConfig() {
    override val type: String get() = WidgetType.GRID_CARD_LIST_WIDGET.type
    override val typeInt: Int get() = WidgetType.GRID_CARD_LIST_WIDGET.typeInt
    /**
     * False when widgetData or the list is null, or the list is empty; "list": [] gives false, and
     * one item gives true without that item being checked.
     */
    override fun isValidConfig(): Boolean = widgetData?.cardWithTopIconAndFooterListWidgetConfig?.isNotEmpty() ?: false
}
