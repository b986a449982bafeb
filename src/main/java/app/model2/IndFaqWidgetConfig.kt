/*
 * Adapts an IndFaqViewData parsed from "widget_properties" into a WidgetConfig of type
 * IND_FAQ_WIDGET. Unlike the list-based widgets, it performs no content checks, so validity needs
 * only the properties object to be present. equals and hashCode compare just that object, and a
 * null one hashes to 0.
 */
package app.model2

import app.actions.WidgetType
import com.raltanex.common.model.indFaqList.IndFaqViewData
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class IndFaqWidgetConfig(
    @SerializedName("widget_properties")
    internal val widgetProperties: IndFaqViewData? = null
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.IND_FAQ_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.IND_FAQ_WIDGET.typeInt
    }

    /**
     * Nothing inside the object is inspected here, so any non-null value passes.
     */
    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }

    fun getWidgetProperties(): IndFaqViewData? {
        return widgetProperties
    }

    override fun toString(): String {
        return "IndFaqWidgetConfig(widgetData=$widgetProperties)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndFaqWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }
}
