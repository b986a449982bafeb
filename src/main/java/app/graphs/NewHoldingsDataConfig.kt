/*
 * Wraps a NewHoldingsData, read from widget_properties, as a widget config. Its type identifiers
 * are fixed to the top-holdings widget type, and the deserialized type string is used only in
 * equality, hashing and toString.
 */
package app.graphs

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.ExploreWidgetType

class NewHoldingsDataConfig : ExploreWidgetType, WidgetConfig(){

    @SerializedName("widget_properties")
    val widgetProperties: NewHoldingsData? = null

    @SerializedName("type")
    private val widgetType: String? = null

    /**
     * type and typeInt come from WidgetType no matter what widgetType was deserialized, and
     * viewType repeats type.
     */
    override val type: String get() = WidgetType.MF_NEW_TOP_HOLDINGS_WIDGET.type

    override val typeInt: Int get() = WidgetType.MF_NEW_TOP_HOLDINGS_WIDGET.typeInt

    override val viewType: String get() = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NewHoldingsDataConfig) return false

        // This delegates to NewHoldingsData equality, which includes its random uniqueId, so
        // configs wrapping separately built data differ unless those ids match.
        if (widgetProperties != other.widgetProperties) return false

        if (widgetType != other.widgetType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = widgetProperties?.hashCode() ?: 0
        result = 31 * result + (widgetType?.hashCode() ?: 0)
       return result
    }

    override fun toString(): String {
        return "NewHoldingsDataConfig(navWidgetData=$widgetProperties, widgetType=$widgetType)"
    }
}
