/*
 * Wraps the toggle widget's properties and maps it to the TITLE_SUBTITLE_TOGGLE_WIDGET type.
 * isValidConfig only checks that widget_properties parsed.
 */
package app.widget2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class TitleSubtitleToggleWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: TitleSubtitleToggleWidgetData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.TITLE_SUBTITLE_TOGGLE_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.TITLE_SUBTITLE_TOGGLE_WIDGET.getTypeInt()

    override fun isValidConfig() = widgetProperties != null

    /**
     * Replaces the data class toString, so only the properties block is printed.
     */
    override fun toString(): String {
        return "TitleSubtitleToggleWidgetConfig(titleSubtitleToggleWidgetData=$widgetProperties)"
    }
}
