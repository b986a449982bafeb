/*
 * Gson reads this config from "widget_properties"; its type and typeInt both come from the same
 * WidgetType entry, and it counts as valid only when that object was present.
 */
package app.payment.widget

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

/**
 * The TITLE_SUBTITLE_CTA_V2_WIDGET config: a vertical list of logo/title rows.
 */
data class WidgetConfigData(
    @SerializedName("widget_properties") val widgetData: TitleSubtitleCtaV2Data? = null,
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.TITLE_SUBTITLE_CTA_V2_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.TITLE_SUBTITLE_CTA_V2_WIDGET.typeInt

    override fun isValidConfig() = widgetData != null
}
