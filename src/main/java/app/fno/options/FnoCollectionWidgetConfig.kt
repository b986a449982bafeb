/*
 * Deserializes the collection widget's configuration, with its content read from the
 * widget_properties JSON key. It reports the collection widget type and is treated as valid only
 * when that content is present. Equality, hash and string form depend on widgetData alone.
 */
package app.fno.options

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class FnoCollectionWidgetConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    val widgetData: FnoCollectionWidgetConfigData? = null

    override fun isValidConfig(): Boolean = widgetData != null

    override val type: String get() = WidgetType.FNO_COLLECTION_WIDGET.type

    override val typeInt: Int get() = WidgetType.FNO_COLLECTION_WIDGET.typeInt

    /**
     * Two configs are equal exactly when their widgetData values are equal, consistent with
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FnoCollectionWidgetConfig) return false

        if (widgetData != other.widgetData) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FnoCollectionWidgetConfig(widgetData=$widgetData)"
    }
}
