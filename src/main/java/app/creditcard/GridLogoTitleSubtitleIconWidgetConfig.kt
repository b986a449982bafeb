/*
 * Binds the grid logo widget's "widget_properties" block to its widget type. The config counts as
 * valid only when that block is present.
 */
package app.creditcard

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class GridLogoTitleSubtitleIconWidgetConfig(
    @SerializedName("widget_properties") val widgetData: GridLogoTitleSubtitleIconData? = null,
) : WidgetConfig() {

    // The name the widget code reads the "widget_properties" block under.
    val widgetProperties get() = widgetData
    /**
     * False when the "widget_properties" key is missing or null; the block's contents are not
     * checked.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }

    /**
     * type and typeInt both come from the same WidgetType entry, so they stay paired.
     */
    override val type: String
        get() = WidgetType.GRID_LOGO_TITLE_SUBTITLE_ICON_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.GRID_LOGO_TITLE_SUBTITLE_ICON_WIDGET.typeInt
}
