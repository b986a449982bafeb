/*
 * Binds "widget_properties" to image carousel data and reports the carousel entry of WidgetType as
 * the widget type.
 */
package app.widget2

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class ImageCarousalWidgetConfig(
    @SerializedName("widget_properties")
    val imageCarousalWidgetData: ImageCarousalWidgetData? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.IMAGE_CAROUSAL_WIDGET.type
    override val typeInt: Int get() = WidgetType.IMAGE_CAROUSAL_WIDGET.getTypeInt()
    /**
     * Valid only with a non-empty list; a null list or null properties yields false.
     */
    override fun isValidConfig() =
        imageCarousalWidgetData?.carousalList?.isEmpty()?.not() ?: false
}
