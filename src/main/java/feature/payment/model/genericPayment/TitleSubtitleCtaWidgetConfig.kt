/*
 * Wraps the title-subtitle-CTA widget's properties, read from the "widget_properties" key, as a
 * widget config that reports that widget's type and is valid only when the properties are present.
 */
package feature.payment.model.genericPayment

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class TitleSubtitleCtaWidgetConfig(
    @SerializedName("widget_properties") val widgetData: TitleSubtitleCtaData? = null
): WidgetConfig() {
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }

    override val type: String get() = WidgetType.TITLE_SUBTITLE_CTA_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.TITLE_SUBTITLE_CTA_WIDGET.getTypeInt()
}
