/*
 * Gson-mapped config for the title-image-CTA widget, reporting its type and whether it holds
 * enough data to show.
 */
package ok

import com.raltanex.common.model.CommonTitleCtaModel
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class TitleImageCtaWidgetConfig(
    @SerializedName("widget_properties") val widgetData: CommonTitleCtaModel? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.TITLE_IMAGE_CTA_WIDGET.type

    override val typeInt: Int get() = WidgetType.TITLE_IMAGE_CTA_WIDGET.typeInt

    override fun isValidConfig(): Boolean {
        // Valid only when both the title and the primary CTA label are non-empty; a null
        // widgetData, cta or primary makes it invalid.
        return !widgetData?.title.isNullOrEmpty() &&
                !widgetData?.cta?.primary?.label.isNullOrEmpty()
    }
}
