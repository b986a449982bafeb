/*
 * Config for the selectable title-subtitle widget; "widget_properties" maps to
 * radioTitleSubtitleWidgetData, identifiers come from SELECTABLE_TITLE_SUBTITLE_WIDGET, and the
 * config is valid only when that block parsed non-null.
 */
package app.widget2

import app.config.WidgetConfig
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName

data class SelectableTitleSubtitleWidgetConfig(
    @SerializedName("widget_properties") val radioTitleSubtitleWidgetData: SelectableTitleSubtitleWidgetData? = null
) : WidgetConfig() {

    override val type: String
        get() = WidgetType.SELECTABLE_TITLE_SUBTITLE_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.SELECTABLE_TITLE_SUBTITLE_WIDGET.typeInt

    override fun isValidConfig(): Boolean =
        radioTitleSubtitleWidgetData != null
}
