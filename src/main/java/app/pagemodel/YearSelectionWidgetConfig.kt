/*
 * Widget config for year selection whose equality, hash and string form depend only on
 * widgetProperties. It counts as valid whenever those properties parsed to a non-null value. Its
 * type string and number both come from the YEAR_SELECTION_WIDGET entry of WidgetType.
 */
package app.pagemodel

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class YearSelectionWidgetConfig : WidgetConfig() {
    @SerializedName("widget_properties")
    val widgetProperties: YearSelectionWidgetData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearSelectionWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override val type: String get() {
        return WidgetType.YEAR_SELECTION_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.YEAR_SELECTION_WIDGET.typeInt
    }

    override fun hashCode(): Int {
        // Missing properties hash to 0, which matches equals, since two configs without properties
        // are equal.
        return widgetProperties?.hashCode() ?: 0
    }

    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }

    override fun toString(): String {
        return "YearSelectionWidgetConfig(data=${widgetProperties})"
    }
}
