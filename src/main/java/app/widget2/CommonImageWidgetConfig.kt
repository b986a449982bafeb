/*
 * Wraps a common image widget's "widget_properties" JSON block in a WidgetConfig, typed as
 * WidgetType.COMMON_IMAGE_WIDGET.
 */
package app.widget2

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class CommonImageWidgetConfig(
    @SerializedName("widget_properties")
    val commonImageWidgetData: CommonWidgetImageData? = null
) : WidgetConfig() {
    /**
     * Fails when the block is missing or null, since the field then keeps its null default.
     */
    override fun isValidConfig(): Boolean = commonImageWidgetData != null
    override val type: String get() = WidgetType.COMMON_IMAGE_WIDGET.type
    override val typeInt: Int get() = WidgetType.COMMON_IMAGE_WIDGET.typeInt
}
